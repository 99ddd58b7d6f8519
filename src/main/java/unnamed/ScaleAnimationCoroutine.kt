/*
 * Runs one of four single-property animations on its target through one state-machine class.
 * invoke builds a fresh copy through create and starts it. invokeSuspend starts the animation on
 * the first pass and, when resumed, only checks the delivered result. The resumed flag is the only
 * mutable state and is set just before animateTo, so a resume after a suspension takes the
 * finishing path.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Four animation steps on a [ScaleAnimationTarget], picked by [mode]:
 * 0 and 3 drive the main progress to 1 and 0, 1 and 2 drive the other two to 1.
 */
class ScaleAnimationCoroutine(
    @JvmField val target: ScaleAnimationTarget,
    completion: TaskContinuation?,
    @JvmField val mode: Byte
) : SuspendingBlock(2, completion), TwoArgFunction {

    @JvmField
    var resumed = false

    /**
     * The scope goes to create, which ignores it. The copy starts with resumed set to false.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = Unit
        val taskScope = scope as TaskScope?
        val completion = continuation as TaskContinuation?
        return when (mode.toInt()) {
            0 -> (create(completion, taskScope) as ScaleAnimationCoroutine).invokeSuspend(unit)
            1 -> (create(completion, taskScope) as ScaleAnimationCoroutine).invokeSuspend(unit)
            2 -> (create(completion, taskScope) as ScaleAnimationCoroutine).invokeSuspend(unit)
            else -> (create(completion, taskScope) as ScaleAnimationCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Keeps the mode so the copy animates the same property toward the same target.
     */
    override fun create(completion: TaskContinuation?, value: Any?): TaskContinuation {
        val owner = target
        return when (mode.toInt()) {
            0 -> ScaleAnimationCoroutine(owner, completion, 0)
            1 -> ScaleAnimationCoroutine(owner, completion, 1)
            2 -> ScaleAnimationCoroutine(owner, completion, 2)
            else -> ScaleAnimationCoroutine(owner, completion, 3)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // outcome stays Unit unless animateTo suspends, so a run that finishes at once, or a
        // resumed run, returns Unit.
        var outcome: Any? = Unit
        val owner = target
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scaleX = owner.mainProgress
                    val targetValue: Any = 1.0f
                    // Mode 0 is the shortest of the four animations: mainProgress rises to 1 over
                    // 75 ms with emphasized easing.
                    val spec = MotionSpecs.tween(75, 0, Easings.emphasized, 2)
                    resumed = true
                    if (AnimatedValue.animateTo(scaleX, targetValue, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scaleY = owner.secondaryProgress
                    val targetValue: Any = 1.0f
                    // Modes 1 and 2 both take 225 ms but differ in property and easing:
                    // secondaryProgress uses standard easing, and tertiaryProgress uses emphasized
                    // easing.
                    val spec = MotionSpecs.tween(225, 0, Easings.standard, 2)
                    resumed = true
                    if (AnimatedValue.animateTo(scaleY, targetValue, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val radius = owner.tertiaryProgress
                    val targetValue: Any = 1.0f
                    val spec = MotionSpecs.tween(225, 0, Easings.emphasized, 2)
                    resumed = true
                    if (AnimatedValue.animateTo(radius, targetValue, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val wasResumed = resumed
                if (wasResumed) {
                    if (wasResumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val alpha = owner.mainProgress
                    val targetValue: Any = 0.0f
                    // Mode 3 brings mainProgress back down to 0 over 150 ms, twice as long as the
                    // rise in mode 0.
                    val spec = MotionSpecs.tween(150, 0, Easings.emphasized, 2)
                    resumed = true
                    if (AnimatedValue.animateTo(alpha, targetValue, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
