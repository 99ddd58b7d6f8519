// Stands in for kotlin's SuspendLambda as the app's Kotlin coroutine bodies extend it: they declare
// create(completion, value) and invokeSuspend(result) (result in Result's raw form) themselves.
// Launched through kotlinx.coroutines as a plain suspend function (Function2), a body's invoke calls
// create(...).invokeSuspend(Unit); a suspended step is resumed here and the outcome handed to the
// completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendingBlock(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?
) : Continuation<Any?> {

    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        val raw: Any? = if (error != null) ResultChecks.failure(error) else result.getOrNull()
        // Hands the outcome straight to completion, recursing, unlike kotlin's
        // BaseContinuationImpl, which loops instead.
        val outcome: Any? = try {
            val step = invokeSuspend(raw)
            if (step === COROUTINE_SUSPENDED) return
            step
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        completion!!.resumeWith(Result.success(outcome))
    }
}
