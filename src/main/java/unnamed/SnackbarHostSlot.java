/*
 * A composable slot that draws the main screen's snackbar host from the held SnackbarHostState, or
 * skips to its group end when shouldExecute refuses.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material3.SnackbarHostState;

/** The main screen's snackbar host slot (kind 10). */
public final class SnackbarHostSlot implements Function2 {
    public final SnackbarHostState snackbarHostState;
    public final byte kind;

    public SnackbarHostSlot(SnackbarHostState snackbarHostState, byte kind) {
        this.snackbarHostState = snackbarHostState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CallContext s = (CallContext) composer;
        // The second argument is false only when the low two bits of changed are 2; for example,
        // changed 2 gives false and 3 gives true.
        if (s.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            MainShimsKt.snackbarHost(snackbarHostState, s.composer, 0);
        } else {
            s.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
