// Adapter: Material 3's Text in the shrunk argument order (colour and sizes packed as Compose packs them, a text
// style, the defaults mask); hands on to the Kotlin shim chatText (ChatShims.kt).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class Texts {
    private Texts() {
    }

    /** defaults: bit 2 colour, bit 3 font size, bit 9 alignment, bit 16 style. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, CallContext ctx, int changed, int changed1, int defaults) {
        ChatShimsKt.chatText(text, modifier, (defaults & 4) != 0 ? 0L : color, (defaults & 8) != 0 ? 0L : fontSize,
                (defaults & 512) != 0 || textAlign == null ? 0 : textAlign.value, (defaults & 65536) != 0 ? null : style, ctx.composer, 0);
    }
}
