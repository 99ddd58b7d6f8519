// Adapter: Material 3's AlertDialog as the screens call it; shape, colours and
// properties take their defaults.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogs {
    private AlertDialogs() {
    }

    public static void alertDialog(Invokable onDismissRequest, ComposableContent confirmButton, Modifier modifier, ComposableContent dismissButton,
            ComposableContent icon, ComposableContent title, ComposableContent text, Object shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, Object properties, CallContext s, int changed,
            int changed1) {
        // Drops modifier, shape, colours and properties, all of which Material 3's AlertDialog
        // applies.
        MainShimsKt.alertDialog((Function0) onDismissRequest, (Function2) confirmButton.lambda, slot(dismissButton), slot(icon),
                slot(title), slot(text), s.composer, 0);
    }

    private static Function2 slot(ComposableContent content) {
        return content == null ? null : (Function2) content.lambda;
    }
}
