// Kept out of the build: the roles of MainEventHandler that no job runs, moved here unchanged.
// Kinds 0, 1, 2, 5, 6, 7 and the default are library collectors (bottom sheet, DataStore,
// completion signal, interaction counter, config, zoom) needing library types no job uses. The
// login screen's kind 3 and the main screen's kind 4 stay in MainEventHandler.kt.
package unnamed

import android.os.Build
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class MainEventHandlerRoles(
    val handler: Any?,
    val kind: Byte
) : FlowCollector<Any?> {

    /**
     * Each kind casts handler and value to its own types, so a mismatched pair throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val bs = handler as BottomSheetSetup
                // The system bars are updated from the sheet's window and content view only from
                // API 34 up; on earlier versions nothing happens.
                if (Build.VERSION.SDK_INT >= 34) {
                    SystemBarsCompat.update(bs.window(), bs.contentView as View)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = handler as FlowCollector<Any?>
                // A failed read rethrows its exception, and a value is passed on to the wrapped
                // collector. The three non-value states end in IllegalStateException.
                when (val state = value as DataState) {
                    is ReadFailure -> throw state.exception
                    is DataValue -> collector.emit(state.value)
                    is Uninitialized, is FinalState, is InactiveState ->
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val store = handler as DataStoreCore
                // An uninitialized cache is left alone; otherwise the state is refreshed with
                // true.
                if (store.inMemoryCache.currentState() !is Uninitialized) {
                    store.refreshState(true)
                }
            }
            5 -> {
                // Only the signal completes the pending task, and a null task is skipped.
                if ((value as CompletionSignal) == CompletionSignal) {
                    val task = handler as PendingTask?
                    if (task != null) {
                        (task as CompletablePendingTask).complete()
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                val state = handler as CounterState
                val interaction = value as InteractionEvent
                // Starts add one, while releases, stops and cancels subtract one. A press followed
                // by its release therefore leaves the count where it began, and other events
                // change nothing.
                if (interaction is PressStart || interaction is DragStart) {
                    state.setCount(state.getCount() + 1)
                } else if (interaction is PressRelease || interaction is DragStop || interaction is PressCancel) {
                    state.setCount(state.getCount() - 1)
                }
            }
            7 -> {
                val config = value as ConfigSnapshot
                val processor = handler as ConfigProcessor
                // The snapshot is kept as latest before its source value is applied under the
                // general category.
                processor.latest = config
                processor.apply(config.source.value, UpdateCategory.GENERAL)
            }
            else -> {
                // Any Number is accepted; for example, Int 2 becomes 2.0f as the zoom scale.
                val floatValue = (value as Number).toFloat()
                (handler as ZoomController).scale.setFloatValue(floatValue)
            }
        }
    }
}
