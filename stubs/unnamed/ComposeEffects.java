// Adapter: Compose effects, scrolling and Spacer as the Java screens call them.
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** The composition's coroutine scope (what rememberCoroutineScope remembers). */
    public static CoroutineScope rememberCoroutineScope(CallContext s) {
        // Unlike rememberCoroutineScope, which keeps one scope across recompositions, this builds
        // a new scope on every call.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, s.composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(CallContext s, kotlin.jvm.functions.Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, s.composer, 0);
    }

    /** Modifier.verticalScroll(state). */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** rememberScrollState(). */
    public static ScrollState rememberScrollState(CallContext s) {
        return ScrollKt.rememberScrollState(0, s.composer, 0, 1);
    }

    /** Spacer(modifier). */
    public static void spacer(CallContext s, Modifier modifier) {
        SpacerKt.Spacer(modifier, s.composer, 0);
    }
}
