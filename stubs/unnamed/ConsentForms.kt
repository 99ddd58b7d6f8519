// Stand-ins for the consent SDK's privacy-options form as the main screen calls it: no form service here, so no
// form is ever loaded; the dismissed listener hears why, and a consent-information update is retried.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/** ConsentForm.OnConsentFormDismissedListener: error is null when the form was shown and closed. */
interface OnConsentFormDismissedListener {
    fun onConsentFormDismissed(error: FormError?)
}

/** A loaded consent form; only a test can make one here. */
open class ConsentForm {
    open fun show(activity: Activity, listener: OnConsentFormDismissedListener) {
        // Reports a close at once without showing anything; the SDK's form calls this listener
        // only after the user closes it.
        listener.onConsentFormDismissed(null)
    }
}

/** The privacy-options form loader: the preloaded form (ConsentInfo's form cache) and its executor. */
class ConsentFormLoader(@JvmField val executor: Executor, @JvmField val formReference: AtomicReference<ConsentForm?>)

/** Kind 14, after a form was shown: a form shows once, so it is dropped. */
class ConsentTask(@JvmField val loader: ConsentFormLoader, @JvmField val kind: Int) : Runnable {
    override fun run() {
        loader.formReference.set(null)
    }
}

object MainThread {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun check() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw IllegalStateException("Must be called from the main thread.")
    }
}

/** Posted to the dismissed listener when no form is shown; code says why. */
class DismissNotifier(private val listener: OnConsentFormDismissedListener, private val code: Int) : Runnable {
    override fun run() {
        listener.onConsentFormDismissed(
            when (code) {
                0 -> FormError(1, "No consent information.")
                1 -> FormError(3, "No valid response received yet.")
                2 -> FormError(3, "Privacy options form is not required.")
                else -> FormError(3, "Privacy options form is being loaded. Please try again later.")
            }
        )
    }
}

/** A retried consent-information update succeeded: the retry is over. */
class RetrySuccessListener(private val info: ConsentInfo, kind: Int) : ConsentListener(null, info) {
    override fun onConsentInfoUpdated() {
        synchronized(info.lock) { info.retryRequestIsInProgress = false }
    }
}

/** A retried consent-information update failed: the retry is over. */
class RetryFailureListener(private val info: ConsentInfo, kind: Int) : ConsentListener(null, info) {
    override fun onConsentInfoUpdateFailure(message: String?) {
        synchronized(info.lock) { info.retryRequestIsInProgress = false }
    }
}
