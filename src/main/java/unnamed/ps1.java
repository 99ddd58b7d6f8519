package unnamed;

import androidx.compose.material3.SnackbarHostState;

/** Restarts MainScreenKt.stateContent with the same arguments. */
public final class ps1 implements Function2 {
    public final MainUiState state;
    public final Function1 dispatch;
    public final SnackbarHostState snackbarHostState;
    public final Invokable onPickFiles;
    public final Invokable onPlayPause;
    public final Function1 onRemoveUri;
    public final Invokable onMoveToStartAll;
    public final ComposableContent mainContent;
    public final int changed;

    public ps1(MainUiState state, Function1 dispatch, SnackbarHostState snackbarHostState, Invokable onPickFiles, Invokable onPlayPause,
            Function1 onRemoveUri, Invokable onMoveToStartAll, ComposableContent mainContent, int changed) {
        this.state = state;
        this.dispatch = dispatch;
        this.snackbarHostState = snackbarHostState;
        this.onPickFiles = onPickFiles;
        this.onPlayPause = onPlayPause;
        this.onRemoveUri = onRemoveUri;
        this.onMoveToStartAll = onMoveToStartAll;
        this.mainContent = mainContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MainScreenKt.stateContent(state, dispatch, snackbarHostState, onPickFiles, onPlayPause, onRemoveUri, onMoveToStartAll, mainContent,
                (CallContext) composer, changed | 1);
        return UnitValue.INSTANCE;
    }
}
