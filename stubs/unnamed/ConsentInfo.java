// Stand-in for the consent SDK's ConsentInformation: the user's consent status, kept in the app's preferences.
// Without a consent form service here, no consent is given unless it was recorded (setConsentGiven), so ads are
// not requested until then: consent comes before ads.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentInfo {
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NOT_REQUIRED = 1;
    public static final int STATUS_REQUIRED = 2;
    public static final int STATUS_OBTAINED = 3;

    public final Object lock = new Object();
    public final ConsentComponents components;
    public final RequestLog requestLog = new RequestLog();
    public boolean requestInProgress;
    public ConsentRequestParams params;
    /** Set while an update retried for the privacy options runs. */
    public boolean retryRequestIsInProgress;
    /** The preloaded privacy-options form; none here, without a form service. */
    public final FormCache formCache = new FormCache();
    private final SharedPreferences prefs;

    /** When consent-information requests were made. */
    public static final class RequestLog {
        public final AtomicReference<Queue<Long>> times = new AtomicReference<>(new ArrayDeque<>());
    }

    public static final class FormCache {
        public final AtomicReference<ConsentForm> formRef = new AtomicReference<>();
    }

    public ConsentInfo(ConsentComponents components) {
        this.components = components;
        this.prefs = components.context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public int getConsentStatus() {
        return prefs.getInt("status", STATUS_UNKNOWN);
    }

    public void setConsentStatus(int status) {
        prefs.edit().putInt("status", status).apply();
    }

    /** Records the user's answer to the consent form. */
    public void setConsentGiven(boolean given) {
        setConsentStatus(given ? STATUS_OBTAINED : STATUS_REQUIRED);
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == STATUS_OBTAINED || status == STATUS_NOT_REQUIRED;
    }

    /** The components and request parameters under the privacy options' names. */
    public ConsentComponents getComponent() {
        return components;
    }

    public ConsentRequestParams getRequestParameters() {
        return params;
    }

    public boolean consentInfoUpdateHasBeenCalled() {
        return !requestLog.times.get().isEmpty();
    }

    /** 2 would be "not required"; no consent service answers here, so it stays unknown (0). */
    public int privacyOptionsRequirementStatus() {
        return 0;
    }

    public boolean isRequestInProgress() {
        synchronized (lock) {
            return requestInProgress;
        }
    }
}
