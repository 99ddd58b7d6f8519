// Adapter: Material 3's Checkbox; hands on to the Kotlin shim checkbox (ChatShims.kt).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Checkboxes {
    private Checkboxes() {
    }

    public static void checkbox(boolean checked, Function1 onCheckedChange, boolean enabled, Object colors, CallContext ctx, int changed) {
        // The colours passed are ignored; Material 3's Checkbox applies them.
        ChatShimsKt.checkbox(checked, onCheckedChange, enabled, ctx.composer, 0);
    }
}
