// Stand-in for the consent SDK's request-consent-info-update task (kind 10): on the consent executor it settles the
// status (an unknown one becomes "required": a form would have to be shown), then reports on the main thread.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentRequestTask implements Runnable {
    public final ConsentComponents components;
    public final Activity activity;
    public final ConsentRequestParams params;
    public final ConsentListener onUpdated;
    public final ConsentListener onFailed;
    public final byte kind;
    public final boolean debug;

    public ConsentRequestTask(ConsentComponents components, Activity activity, ConsentRequestParams params,
            ConsentListener onUpdated, ConsentListener onFailed, byte kind, boolean debug) {
        this.components = components;
        this.activity = activity;
        this.params = params;
        this.onUpdated = onUpdated;
        this.onFailed = onFailed;
        this.kind = kind;
        this.debug = debug;
    }

    @Override
    public void run() {
        ConsentInfo info = components.info;
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // Settles the status locally without contacting a server, unlike the consent SDK,
            // which fetches it.
            if (info.getConsentStatus() == ConsentInfo.STATUS_UNKNOWN) {
                info.setConsentStatus(ConsentInfo.STATUS_REQUIRED);
            }
            synchronized (info.lock) {
                info.requestInProgress = false;
            }
            main.post(onUpdated::onConsentInfoUpdated);
        } catch (RuntimeException e) {
            synchronized (info.lock) {
                info.requestInProgress = false;
            }
            main.post(() -> onFailed.onConsentInfoUpdateFailure(String.valueOf(e.getMessage())));
        }
    }
}
