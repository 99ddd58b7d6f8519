/*
 * Runs one of three one-shot suspending tasks through a single state-machine class. invoke builds
 * a fresh copy through create and starts it. invokeSuspend either starts the suspending call or,
 * when resumed after a suspension, checks the delivered result and finishes. The resumed flag is
 * the only mutable state; it is set just before the suspending call so that a later resume takes
 * the finishing path. Mode 1 does the most work: after its wait it logs the timeout, sends an
 * analytics event and pushes a failed-load message into the view model's UI state.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.os.Build
import android.os.Bundle
import com.teldaria.app.t_forwarder2.R
import com.teldaria.app.t_forwarder2.view_model.BaseViewModel
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Holds three suspending blocks that share one class, picked by [mode]:
 * 0 scrolls a [ChannelHolder] to [attempt], 1 reports a chat load timeout after 30 seconds,
 * 2 animates an [AnimatedValue] to [attempt].
 */
class ChatsLoadTimeoutCoroutine(
    @JvmField val receiver: Any?,
    @JvmField val attempt: Int,
    completion: Continuation<Any?>?,
    @JvmField val mode: Byte
) : SuspendingBlock(2, completion), TwoArgFunction {

    /**
     * False until the first pass starts its suspending call. On a later invokeSuspend, true means
     * that call has completed and only its result needs checking.
     */
    @JvmField
    var resumed = false

    /**
     * All three branches behave the same way. create keeps the mode, so the fresh copy runs the
     * same task with the given completion.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = Unit
        val taskScope = scope as CoroutineScope?
        val completion = continuation as Continuation<Any?>?
        return when (mode.toInt()) {
            0 -> (create(completion, taskScope) as ChatsLoadTimeoutCoroutine).invokeSuspend(unit)
            1 -> (create(completion, taskScope) as ChatsLoadTimeoutCoroutine).invokeSuspend(unit)
            else -> (create(completion, taskScope) as ChatsLoadTimeoutCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * The value argument, which is the scope, is not used. The receiver is cast to the type its
     * mode expects, so a receiver of another type fails here, before anything runs.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (mode.toInt()) {
            0 -> ChatsLoadTimeoutCoroutine(receiver as ChannelHolder?, attempt, completion, 0)
            1 -> ChatsLoadTimeoutCoroutine(receiver as MainActivityViewModel?, attempt, completion, 1)
            else -> ChatsLoadTimeoutCoroutine(receiver as AnimatedValue?, attempt, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    // A failed result is thrown before any work starts.
                    ResultChecks.throwOnFailure(result)
                    val handle = (receiver as ChannelHolder).handle
                    val index = attempt
                    resumed = true
                    // In this mode attempt is the list index to scroll to.
                    val outcome = ListScroller.scrollToIndex(handle.target, index, this)
                    // Any outcome other than a suspension collapses to Unit, so only a real
                    // suspension is returned to the caller.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            1 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    // Waits 30000 ms. The direct path and the resumed path both fall through to
                    // the check below.
                    if (Delays.delay(30000L, this) === suspended) {
                        return suspended
                    }
                }
                val viewModel = receiver as MainActivityViewModel
                // A paused view model skips the whole report. Otherwise chatListLoaded is set to
                // true before anything is logged.
                if (!viewModel.isPaused) {
                    viewModel.chatListLoaded = true
                    ActiveSessions.keys
                    // The log line and the event bundle carry the same attempt number and
                    // connection state name. The event also records authorization as 1 or 0, along
                    // with the device model.
                    AppEventLogger.logCrashlyticsMessage(
                        "chats_load_timeout attempt=" + attempt + " connection=" +
                            (viewModel.tdClient.connectionState.value as ConnectionState).stateName
                    )
                    val connState = (viewModel.tdClient.connectionState.value as ConnectionState).stateName
                    val authorized = if (viewModel.tdClient.authorized) 1 else 0
                    val eventParams = Bundle()
                    eventParams.putString("connection_state", connState)
                    eventParams.putInt("have_authorization", authorized)
                    eventParams.putInt("attempt", attempt)
                    eventParams.putString("device_model", Build.MODEL)
                    eventParams.putString("app_version", "1.11.30")
                    AppEventLogger.logEvent("chats_load_timeout", eventParams)

                    val uiState = viewModel.state
                    // The new state is derived from the current value through MainUiState.copy,
                    // with the failed-load string among its arguments. The arguments are matched
                    // by position, so reordering them changes which field gets which value.
                    uiState.updateState(
                        null,
                        MainUiState.copy(
                            uiState.value as MainUiState?, 0, false, true, null, false, false, false, null, null, false,
                            false, null, false, null, null, 0L, false, null, null, null,
                            BaseViewModel.stringOf(R.string.chats_load_failed), null, null, null, false, false, false,
                            null, false, false, 0, null, -2097159, 3
                        )
                    )
                }
                return unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val wasResumed = resumed
                if (wasResumed) {
                    if (!wasResumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animated = receiver as AnimatedValue?
                    val targetValue: Any = attempt
                    // Here attempt is the animation target: it is boxed to Any and reached with a
                    // 350 ms tween.
                    val spec = MotionSpecs.tween(350, 0, null, 6)
                    resumed = true
                    if (AnimatedValue.animateTo(animated, targetValue, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
