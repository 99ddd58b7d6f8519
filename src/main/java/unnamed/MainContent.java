/*
 * Composes the main screen by gathering its parts on each run and handing them to
 * MainScreenKt.mainContent. A snackbar host state is kept in the composer's remembered slot, so it
 * survives recompositions, while the four MainActivityTask callbacks are rebuilt each time. The
 * settings view model comes from the activity's provider and the main one from getMainViewModel.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.SnackbarHostState;

import com.teldaria.app.t_forwarder2.activity.MainActivity;
import com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel;

/**
 * The main screen's content (kind 0): MainScreenKt.mainContent with the main and the settings view
 * models, the snackbar host and MainActivityTask kinds 0-3 (support e-mail, restore purchases,
 * refresh the working state, the rewarded ad's reward).
 */
public final class MainContent implements BinaryFunction {
    public final MainActivity activity;
    public final byte kind;

    public MainContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CallContext s = CallContext.of(composer);
        int flags = (Integer) changed;
        // The whole body is skipped when shouldExecute declines; for example, changed = 2 passes 0
        // and false.
        if (!s.shouldExecute(flags & 1, (flags & 3) != 2)) {
            s.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object slot = s.rememberedValue();
        if (slot == Empties.EMPTY) {
            slot = new SnackbarHostState();
            s.updateRememberedValue(slot);
        }
        AdditionalSettingsViewModel settings = (AdditionalSettingsViewModel) activity.settingsViewModelProvider.getValue();
        Invokable contact = new MainActivityTask(activity, (byte) 0)::invoke;
        Invokable restore = new MainActivityTask(activity, (byte) 1)::invoke;
        MainActivityTask refresh = new MainActivityTask(activity, (byte) 2);
        Invokable reward = new MainActivityTask(activity, (byte) 3)::invoke;
        // The refresh task takes no argument, so a one-argument lambda drops the value it is
        // given.
        MainScreenKt.mainContent(activity.getMainViewModel(), settings, (SnackbarHostState) slot, contact, restore, value -> refresh.invoke(),
                reward, s, 0);
        return Unit.INSTANCE;
    }
}
