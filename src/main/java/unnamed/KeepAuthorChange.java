/*
 * Handles a change of the switch in two steps. The new Boolean is dispatched to the view model as
 * a SetTraditionalForwarding intent, and then the stored hint is shown in the snackbar host from
 * the given coroutine scope.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.SnackbarHostState;

import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

import kotlinx.coroutines.CoroutineScope;

/** The keep-the-author switch's change (kind 6): sets it on the view model and shows its hint in the snackbar. */
public final class KeepAuthorChange implements Function1 {
    public final MainActivityViewModel viewModel;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;
    public final String hint;
    public final byte kind;

    public KeepAuthorChange(MainActivityViewModel viewModel, CoroutineScope scope, SnackbarHostState snackbarHostState, String hint, byte kind) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be a Boolean. Any other type fails the cast with ClassCastException
        // before the snackbar is shown, and a null value is dispatched as is.
        viewModel.dispatch(new SetTraditionalForwarding((Boolean) value));
        MainShimsKt.showSnackbar(scope, snackbarHostState, hint);
        return Unit.INSTANCE;
    }
}
