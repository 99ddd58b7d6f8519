/*
 * Keeps every argument of one MainScreenKt.stateContent call so that call can run again later.
 * Invoke passes the stored values unchanged along with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.SnackbarHostState;

/** Restarts MainScreenKt.stateContent with the same arguments. */
public final class StateContentRestart implements Function2 {
    public final MainUiState state;
    public final Function1 dispatch;
    public final SnackbarHostState snackbarHostState;
    public final Invokable onContact;
    public final Invokable onRestore;
    public final Function1 onRefreshWorking;
    public final Invokable onReward;
    public final ComposableContent mainContent;
    /**
     * The changed bits from the call being restarted.
     */
    public final int changed;

    public StateContentRestart(MainUiState state, Function1 dispatch, SnackbarHostState snackbarHostState, Invokable onContact, Invokable onRestore,
            Function1 onRefreshWorking, Invokable onReward, ComposableContent mainContent, int changed) {
        this.state = state;
        this.dispatch = dispatch;
        this.snackbarHostState = snackbarHostState;
        this.onContact = onContact;
        this.onRestore = onRestore;
        this.onRefreshWorking = onRefreshWorking;
        this.onReward = onReward;
        this.mainContent = mainContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is always set before the call, so a stored changed of 4 is passed as 5. The second
        // invoke argument is not used.
        MainScreenKt.stateContent(state, dispatch, snackbarHostState, onContact, onRestore, onRefreshWorking, onReward, mainContent,
                (CallContext) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
