package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

import org.drinkless.tdlib.TdApi;

/**
 * Toggles a chat as a source (kind 0) or destination (kind 1), then bumps the picker's counter so
 * the shown selection is read again.
 */
public final class ChatSelectionToggle implements Function1 {
    public final MainActivityViewModel viewModel;
    public final MutableIntState version;
    public final byte kind;

    public ChatSelectionToggle(MainActivityViewModel viewModel, MutableIntState version, byte kind) {
        this.viewModel = viewModel;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chat) {
        long id = ((TdApi.Chat) chat).id;
        // Any kind other than 0 toggles a destination.
        viewModel.dispatch(kind == 0 ? new ToggleSource(id) : new ToggleDestination(id));
        // Bumped on every call, so even a repeated toggle of the same chat gives the counter a new
        // value.
        version.setIntValue(version.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
