/*
 * A suspend block for a Compose effect. Each run hands the settings view model and the focus
 * manager to EffectFlowKt.clearFocusOnUpdate, which does the waiting and the focus clearing.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel;
import com.teldaria.app.t_forwarder2.view_model.EffectFlowKt;

import kotlin.coroutines.Continuation;

/** The settings' effect (kind 19): while shown, an added filter or rule (Updated) clears the input focus. */
public final class ClearFocusOnUpdate implements Function2 {
    public final AdditionalSettingsViewModel viewModel;
    public final FocusManager focusManager;
    public final byte kind;

    /**
     * The continuation given here is not kept. Each invoke uses the one passed to it.
     */
    public ClearFocusOnUpdate(AdditionalSettingsViewModel viewModel, FocusManager focusManager, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.focusManager = focusManager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is unused, and whatever the helper returns is the block's result.
        return EffectFlowKt.clearFocusOnUpdate(viewModel, focusManager, (Continuation) continuation);
    }
}
