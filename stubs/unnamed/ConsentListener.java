// Stand-in for the consent SDK's update listeners as the main screen gives them: once consent information is up to
// date, ads start if consent allows them.
package unnamed;

import android.app.Activity;
import android.util.Log;

public class ConsentListener {
    public final Activity activity;
    public final ConsentInfo info;

    public ConsentListener(Activity activity, ConsentInfo info) {
        this.activity = activity;
        this.info = info;
    }

    public void onConsentInfoUpdated() {
        if (info.canRequestAds()) {
            AdsManager.initialize(activity.getApplicationContext());
        } else {
            Log.d("Consent", "no consent to request ads (status " + info.getConsentStatus() + ")");
        }
    }

    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", "consent info update failed: " + message);
    }
}
