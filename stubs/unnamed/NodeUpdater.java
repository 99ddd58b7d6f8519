// Adapter: Compose's Updater.set (a value class Java cannot name): applies the setter to the node when the value is new.
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class NodeUpdater {
    protected NodeUpdater() {
    }

    public static void set(CallContext s, Function2 setter, Object value) {
        Composer composer = s.composer;
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
