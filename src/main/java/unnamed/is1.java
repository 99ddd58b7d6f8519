package unnamed;

import androidx.compose.material3.SnackbarHostState;

import com.teldaria.app.t_forwarder2.fragments.additional_settings.AdditionalSettingsViewModel;
import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

/** Restarts MainScreenKt.mainContent with the same arguments. */
public final class is1 implements Function2 {
    public final MainActivityViewModel viewModel;
    public final AdditionalSettingsViewModel additionalViewModel;
    public final SnackbarHostState snackbarHostState;
    public final Invokable onPickFiles;
    public final Invokable onPlayPause;
    public final Function1 onRemoveUri;
    public final Invokable onMoveToStartAll;
    public final int changed;

    public is1(MainActivityViewModel viewModel, AdditionalSettingsViewModel additionalViewModel, SnackbarHostState snackbarHostState,
            Invokable onPickFiles, Invokable onPlayPause, Function1 onRemoveUri, Invokable onMoveToStartAll, int changed) {
        this.viewModel = viewModel;
        this.additionalViewModel = additionalViewModel;
        this.snackbarHostState = snackbarHostState;
        this.onPickFiles = onPickFiles;
        this.onPlayPause = onPlayPause;
        this.onRemoveUri = onRemoveUri;
        this.onMoveToStartAll = onMoveToStartAll;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MainScreenKt.mainContent(viewModel, additionalViewModel, snackbarHostState, onPickFiles, onPlayPause, onRemoveUri, onMoveToStartAll,
                (CallContext) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
