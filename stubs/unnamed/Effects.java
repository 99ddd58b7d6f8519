// Adapter: Compose's LaunchedEffect (EffectsKt) with one or two keys, as the chat composables call it.
package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, CallContext ctx) {
        EffectsKt.LaunchedEffect(key1, key2, block, ctx.composer, 0);
    }

    public static void launchedEffectOn(CallContext ctx, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, ctx.composer, 0);
    }
}
