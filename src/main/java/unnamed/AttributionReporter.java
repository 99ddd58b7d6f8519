/*
 * Carries an ad attribution request's context, id, message and settings, and report writes only
 * the id and message to the Android log under the Ads tag.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class AttributionReporter {
    public final Context context;
    public final String requestId;
    public final String message;
    public final AdSettings settings;

    public AttributionReporter(Context context, String requestId, String message, AdSettings settings) {
        this.context = context;
        this.requestId = requestId;
        this.message = message;
        this.settings = settings;
    }

    /** No ad network here: the attribution message is only logged. */
    public void report() {
        // The context and settings play no part in the logged line.
        Log.i("Ads", "attribution " + requestId + ": " + message);
    }
}
