// Adapter: Material 3's ModalBottomSheet (the drag handle as given: null = none) and rememberModalBottomSheetState
// (fully expanded, no half-open stop).
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheets {
    private BottomSheets() {
    }

    public static SheetState rememberSheetState(int changed, int defaults, CallContext ctx) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(true, null, ctx.composer, changed, defaults);
    }

    public static void sheet(Invokable onDismiss, Modifier modifier, SheetState state, float maxWidth, Object shape, long containerColor,
            long contentColor, long scrimColor, Object dragHandle, Object windowInsets, Object properties, ComposableContent content,
            CallContext ctx, int changed) {
        // Only the dismiss callback, sheet state, drag handle and content reach ModalBottomSheet;
        // the modifier, width, shape, colours, insets and properties are ignored, whereas Material
        // 3 applies them.
        ChatShimsKt.bottomSheet(onDismiss, state, (Function2) dragHandle, (Function3) content.lambda, ctx.composer, 0);
    }
}
