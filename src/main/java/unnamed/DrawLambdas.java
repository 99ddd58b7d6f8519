package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/** Kind 3: the tab bar's composed modifier, padding it above the navigation bar. */
public final class DrawLambdas implements TriFunction {
    public final byte kind;

    public DrawLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // composer and changed are unused; navigation-bar padding is chained onto the given
        // modifier whatever kind is.
        return WindowInsetsPadding_androidKt.navigationBarsPadding((Modifier) modifier);
    }
}
