// Adapter: Material 3's Text composable in the shrunk argument order (colour and sizes packed as
// Compose packs them; a zero, null or false argument counts as defaulted, as do Text's defaults-mask
// bits); hands on to TextComposables.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

public final class TextComposable {
    private TextComposable() {
    }

    public static void draw(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, CallContext s, int changed, int changed1, int defaults) {
        // A false softWrap counts as defaulted, so the text still wraps, unlike Material 3's Text.
        int unset = (modifier == null ? 2 : 0) | (color == 0L ? 4 : 0) | (fontSize == 0L ? 8 : 0) | (letterSpacing == 0L ? 128 : 0)
                | (textAlign == null ? 512 : 0) | (lineHeight == 0L ? 1024 : 0) | (overflow == 0 ? 2048 : 0) | (softWrap ? 0 : 4096)
                | (maxLines <= 0 ? 8192 : 0) | (minLines <= 0 ? 16384 : 0) | (style == null ? 65536 : 0);
        // fontStyle is dropped here.
        TextComposables.text(text, modifier, color, fontSize, null, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, s, changed, changed1, defaults | unset);
    }

    /** The same call with the font weight in the fifth slot and Text's defaults mask honoured (TextComposables.text). */
    public static void show(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, CallContext s, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, s, changed, changed1, defaults);
    }
}
