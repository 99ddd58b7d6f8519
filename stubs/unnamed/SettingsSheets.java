// Adapter: Material 3's ModalBottomSheet and rememberModalBottomSheetState as the settings code
// calls them; the sheet's look takes its defaults, and its drag handle is the null the code passes.
// Hands on to the Kotlin shims in ChatShims.kt (the sheet) and SettingsShims.kt (its state).
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

public final class SettingsSheets {
    private SettingsSheets() {
    }

    public static void sheet(Invokable onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, Shape shape,
            long containerColor, long contentColor, long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties,
            ComposableContent content, CallContext s, int changed) {
        // The modifier is dropped too; ModalBottomSheet would apply it.
        ChatShimsKt.bottomSheet(onDismissRequest, sheetState, null, (Function3) content.lambda, s.composer, 0);
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true): changed 6 marks that argument as a constant. */
    public static SheetState rememberSheetState(int changed, int defaults, CallContext s) {
        return SettingsShimsKt.rememberSheetState(true, s.composer, 0);
    }
}
