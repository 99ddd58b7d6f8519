// Awaits a play-services Task from a coroutine: hands on to kotlinx.coroutines.
package unnamed

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object TaskAwait {
    /** Suspends until the task completes; returns its result or throws its failure. */
    suspend fun await(task: Task<*>): Any? = suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener { done ->
            val error = done.exception
            // Runs on the main thread, unlike kotlinx's await.
            when {
                error != null -> cont.resumeWithException(error)
                done.isCanceled -> cont.cancel()
                else -> cont.resume(done.result)
            }
        }
    }
}
