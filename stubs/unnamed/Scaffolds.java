// Adapter: Material 3's Scaffold as the main screen calls it; position, colours and
// insets take their defaults.
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Scaffolds {
    private Scaffolds() {
    }

    public static void scaffold(Modifier modifier, ComposableContent topBar, ComposableContent bottomBar, ComposableContent snackbarHost,
            ComposableContent floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, ComposableContent content, CallContext s, int changed) {
        // The modifier argument is dropped as well, so the scaffold gets none, unlike Material 3's
        // Scaffold, which applies the one passed.
        MainShimsKt.scaffold((Function2) topBar.lambda, (Function2) bottomBar.lambda, (Function2) snackbarHost.lambda,
                (Function2) floatingActionButton.lambda, (Function3) content.lambda, s.composer, 0);
    }
}
