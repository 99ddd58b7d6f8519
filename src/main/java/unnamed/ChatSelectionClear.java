/*
 * Clears one side of the chat choice through the view model, then bumps a shared counter so
 * composables reading it draw the picker again.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

/** Clears the chosen sources (kind 0) or destinations (kind 1), then bumps the picker's counter. */
public final class ChatSelectionClear implements Invokable {
    public final MainActivityViewModel viewModel;
    public final MutableIntState version;
    public final byte kind;

    public ChatSelectionClear(MainActivityViewModel viewModel, MutableIntState version, byte kind) {
        this.viewModel = viewModel;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 clears the destinations.
        viewModel.dispatch(kind == 0 ? ClearSource.INSTANCE : ClearDestination.INSTANCE);
        // The counter is bumped only after dispatch returns, and by exactly one each call.
        version.setIntValue(version.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
