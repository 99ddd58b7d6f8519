// Adapter: Material 3's Text in the shrunk argument order (colour and sizes packed as Compose packs them, a text
// style, the defaults mask); hands on to TextComposables.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class Texts {
    private Texts() {
    }

    /** defaults: Text's defaults mask. */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, CallContext ctx, int changed, int changed1, int defaults) {
        // fontStyle is dropped; Material's Text would apply it.
        TextComposables.text(text, modifier, color, fontSize, null, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, ctx, changed, changed1, defaults);
    }
}
