/*
 * Supplies the forwarding tab content as a two-argument callback built in one of two ways. Made
 * with the three-argument constructor, invoke asks the composer's shouldExecute about bits of the
 * Integer flags and then either calls MainScreenKt.settingsContent with zero flags or calls
 * skipToGroupEnd. Made with a flag word, invoke ignores its second argument and calls
 * settingsContent again with that word and bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.SnackbarHostState;

import com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

/**
 * The forwarding tab's content (MainScreenKt.settingsContent), built without a changed value; with
 * one, the restart block of settingsContent.
 */
public final class SettingsContentSlot implements Function2 {
    public final MainActivityViewModel viewModel;
    public final AdditionalSettingsViewModel additionalViewModel;
    public final SnackbarHostState snackbarHostState;
    public final int changed;
    /**
     * Fixed by the constructor used: false with no flag word, true with one.
     */
    public final boolean restart;

    public SettingsContentSlot(MainActivityViewModel viewModel, AdditionalSettingsViewModel additionalViewModel, SnackbarHostState snackbarHostState) {
        this.viewModel = viewModel;
        this.additionalViewModel = additionalViewModel;
        this.snackbarHostState = snackbarHostState;
        this.changed = 0;
        this.restart = false;
    }

    public SettingsContentSlot(MainActivityViewModel viewModel, AdditionalSettingsViewModel additionalViewModel, SnackbarHostState snackbarHostState, int changed) {
        this.viewModel = viewModel;
        this.additionalViewModel = additionalViewModel;
        this.snackbarHostState = snackbarHostState;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        CallContext s = (CallContext) composer;
        // Only the non-restart mode reads flags, which must then be an Integer; e.g. flags 3 asks
        // shouldExecute(1, true), flags 2 asks shouldExecute(0, false).
        if (restart) {
            MainScreenKt.settingsContent(viewModel, additionalViewModel, snackbarHostState, s, changed | 1);
        } else if (s.shouldExecute((Integer) flags & 1, ((Integer) flags & 3) != 2)) {
            MainScreenKt.settingsContent(viewModel, additionalViewModel, snackbarHostState, s, 0);
        } else {
            s.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
