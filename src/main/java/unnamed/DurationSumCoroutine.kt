/*
 * Runs a three-stage suspending fling as a hand-written state machine. The step field records
 * which call the machine is waiting on, while available and stepVelocity keep the input and the
 * intermediate velocity across suspensions. Each stage stores its state before calling and returns
 * COROUTINE_SUSPENDED if the call suspends. The resumed pass rebuilds its locals from the fields
 * and continues from the matching stage.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Dispatches a velocity through the pre-fling, fling and post-fling steps of [owner]
 * and returns the part that was consumed.
 */
class DurationSumCoroutine(
    @JvmField val owner: FlingOwner,
    completion: TaskContinuation?
) : SuspendingBlock(2, completion), TwoArgFunction {

    /**
     * Holds the velocity left after pre-fling while waiting on performFling, then the velocity
     * performFling consumed while waiting on post-fling.
     */
    @JvmField
    var stepVelocity: Long = 0L

    /**
     * 0 before the start, 1 while waiting on pre-fling, 2 on performFling and 3 on post-fling. Any
     * other value is rejected as an invalid resume.
     */
    @JvmField
    var step: Byte = 0

    /**
     * The original velocity to dispatch, set by invoke or create before the first run.
     */
    @JvmField
    var available: Long = 0L

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val duration = (p1 as VelocityValue).packed
        val completion = p2 as TaskContinuation?
        val newInstance = DurationSumCoroutine(owner, completion)
        newInstance.available = duration
        return newInstance.invokeSuspend(Unit)
    }

    override fun create(completion: TaskContinuation?, value: Any?): TaskContinuation {
        val newInstance = DurationSumCoroutine(owner, completion)
        newInstance.available = (value as VelocityValue).packed
        return newInstance
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val currentState = step
        val target = owner
        val suspended = COROUTINE_SUSPENDED
        val input: Long
        var remaining = 0L
        var consumed = 0L
        var resumeAt: Int
        when (currentState.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(outcome)
                input = available
                val dispatcher = target.nestedDispatcher
                available = input
                step = 1
                // The step is set to 1 before this call, so a resume lands in the branch that
                // subtracts the pre-fling result.
                outcome = dispatcher.dispatchPreFling(input, this)
                if (outcome === suspended) {
                    return suspended
                }
                resumeAt = 1
            }
            1 -> {
                input = available
                ResultChecks.throwOnFailure(outcome)
                resumeAt = 1
            }
            2 -> {
                remaining = stepVelocity
                input = available
                ResultChecks.throwOnFailure(outcome)
                resumeAt = 2
            }
            3 -> {
                consumed = stepVelocity
                input = available
                ResultChecks.throwOnFailure(outcome)
                resumeAt = 3
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (resumeAt == 1) {
            // For example, an input of 1000 with 200 used by pre-fling leaves 800 for
            // performFling.
            remaining = VelocityValue.minus(input, (outcome as VelocityValue).packed)
            available = input
            stepVelocity = remaining
            step = 2
            outcome = target.performFling(remaining, this)
            if (outcome === suspended) {
                return suspended
            }
            resumeAt = 2
        }
        if (resumeAt == 2) {
            consumed = (outcome as VelocityValue).packed
            val dispatcher = target.nestedDispatcher
            // If performFling consumed 500 of those 800, post-fling is called with 300 left over
            // and 500 consumed.
            val leftover = VelocityValue.minus(remaining, consumed)
            available = input
            stepVelocity = consumed
            step = 3
            outcome = dispatcher.dispatchPostFling(leftover, consumed, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // The result is input minus (consumed minus the post-fling result). With 1000, 500 and 100
        // that gives 1000 - 400 = 600.
        val total = VelocityValue.minus(input, VelocityValue.minus(consumed, (outcome as VelocityValue).packed))
        return VelocityValue(total)
    }
}
