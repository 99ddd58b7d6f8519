/*
 * Replays one call of MainScreenKt.mainContent. The constructor stores every argument of that
 * call, and invoke passes them back with the composer it is given. A restarted content therefore
 * runs with the same view models, snackbar host and callbacks as before.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.SnackbarHostState;

import com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

/** Restarts MainScreenKt.mainContent with the same arguments. */
public final class MainContentRestart implements Function2 {
    public final MainActivityViewModel viewModel;
    public final AdditionalSettingsViewModel additionalViewModel;
    public final SnackbarHostState snackbarHostState;
    public final Invokable onContact;
    public final Invokable onRestore;
    public final Function1 onRefreshWorking;
    public final Invokable onReward;
    /**
     * These are the flags of the original call, before bit 0 is added.
     */
    public final int changed;

    public MainContentRestart(MainActivityViewModel viewModel, AdditionalSettingsViewModel additionalViewModel, SnackbarHostState snackbarHostState,
            Invokable onContact, Invokable onRestore, Function1 onRefreshWorking, Invokable onReward, int changed) {
        this.viewModel = viewModel;
        this.additionalViewModel = additionalViewModel;
        this.snackbarHostState = snackbarHostState;
        this.onContact = onContact;
        this.onRestore = onRestore;
        this.onRefreshWorking = onRefreshWorking;
        this.onReward = onReward;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored flags, so changed = 0 goes on as 1, and the composer comes
        // from the first argument alone.
        MainScreenKt.mainContent(viewModel, additionalViewModel, snackbarHostState, onContact, onRestore, onRefreshWorking, onReward,
                (CallContext) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
