// Adapter: Compose's mutable int state (mutableIntStateOf) under the shrunk name the main screen
// uses; g() reads it.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class qa2 {
    private final MutableIntState state;

    public qa2(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int g() {
        return state.getIntValue();
    }

    public void setIntValue(int value) {
        state.setIntValue(value);
    }
}
