// Adapter: Compose's Updater.set: applies a node property when the node is new or the value changed.
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    public static void set(CallContext s, Function2 setter, Object value) {
        if (s.inserting || !Objects.equals(s.rememberedValue(), value)) {
            s.updateRememberedValue(value);
            s.composer.apply(value, setter);
        }
    }
}
