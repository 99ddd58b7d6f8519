// Adapter: Compose's Updater.set (inline in Kotlin) for the Java layouts: applies a node setter when the value is new.
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    public static void set(CallContext ctx, Function2 setter, Object value) {
        Composer composer = ctx.composer;
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
