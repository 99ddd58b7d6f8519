package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file, which AppPrefs (the store) and the Hawk migration read and write.
 */
public interface PrefsStore {
    String NAME = "app_prefs";

    /**
     * MODE_PRIVATE keeps the file to this app. Every caller must use NAME so all of them share one
     * file.
     */
    static SharedPreferences open(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
