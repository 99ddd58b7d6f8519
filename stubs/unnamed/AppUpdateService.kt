// Stand-in for Play Core's in-app update service client and what its completeUpdate uses: the connection to the
// Play Store's update service (none here, so requests fail with install error -9), its logger, the error and the
// request task.
package unnamed

import android.os.Handler
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Locale


class AppUpdateService {
    /** The bound update service; null without a Play Store. */
    @JvmField
    var connection: Connection? = null

    class Connection(private val handler: Handler) {
        fun handler(): Handler = handler
    }

    companion object {
        @JvmField
        val logger = PlayLogger("AppUpdateService")
    }
}

class PlayLogger(tag: String) {
    @JvmField
    val prefix = "[$tag]"

    fun info(fmt: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", format(prefix, fmt, args))
    }

    companion object {
        @JvmStatic
        fun format(prefix: String, fmt: String, args: Array<out Any?>): String = prefix + " : " + String.format(Locale.US, fmt, *args)
    }
}

/** InstallException: errorCode -9 is "Play Store not found". */
class UpdateException(@JvmField val errorCode: Int) : Exception("Install Error($errorCode)")

/** Kind 1: the request to the update service (none here); kind 2: runs request on the connection's thread. */
class UpdateRequestTask(
    private val target: Any,
    private val source: TaskCompletionSource<Any?>,
    private val completion: TaskCompletionSource<Any?>,
    private val request: Any,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 2) (request as Runnable).run() else completion.trySetException(UpdateException(UpdateChecker.ERROR_PLAY_STORE_NOT_FOUND))
    }
}
