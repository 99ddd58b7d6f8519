/*
 * Runs one of two suspending reads of the owner's data store through one state-machine class.
 * invoke builds a fresh copy through create and starts it. The resumed flag tells invokeSuspend
 * whether it is starting the read or finishing after a suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.atomic.AtomicReference

/** Mode 0 keeps [DataCache.latest] in sync with the stored data; mode 1 reads the first stored value. */
class DataObserverCoroutine(
    @JvmField val owner: DataCache,
    completion: TaskContinuation?,
    @JvmField val mode: Byte
) : SuspendingBlock(2, completion), TwoArgFunction {

    /**
     * Set just before the suspending call, so that a resumed pass only checks the delivered
     * result.
     */
    @JvmField
    var resumed = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val taskScope = p1 as TaskScope?
        val completion = p2 as TaskContinuation?
        return when (mode.toInt()) {
            0 -> (create(completion, taskScope) as DataObserverCoroutine).invokeSuspend(unit)
            else -> (create(completion, taskScope) as DataObserverCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: TaskContinuation?, value: Any?): TaskContinuation {
        val cache = owner
        return when (mode.toInt()) {
            0 -> DataObserverCoroutine(cache, completion, 0)
            else -> DataObserverCoroutine(cache, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val cache = owner
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val data = cache.dataStore.data
                    val atomicRef: AtomicReference<*>? = cache.latest
                    // Each value the data flow emits goes to a SnapshotCollector that holds the
                    // cache's latest reference. This branch returns Unit only after collect
                    // returns.
                    val observer = SnapshotCollector(atomicRef)
                    resumed = true
                    if (data.collect(observer, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                var outcome = result
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val data = cache.dataStore.data
                    resumed = true
                    // The first value is returned directly when it is available at once. After a
                    // suspension, the resumed pass checks the delivered value for failure and
                    // returns it as the result.
                    outcome = FlowOps.firstValue(data, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
