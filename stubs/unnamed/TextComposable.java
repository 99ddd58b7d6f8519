// Adapter: Material 3's Text composable in the shrunk argument order (colour and sizes packed as
// Compose packs them, 0 for unspecified); hands on to the Kotlin shim styledText, or textInStyle when
// a TextStyle is given.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

public final class TextComposable {
    private TextComposable() {
    }

    public static void draw(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, CallContext s, int changed, int changed1, int defaults) {
        if (style instanceof TextStyle) {
            SettingsShimsKt.textInStyle(text, modifier, color, (TextStyle) style, s.composer, 0);
            return;
        }
        ComposeShimsKt.styledText(text, modifier, color, fontSize, letterSpacing, lineHeight, maxLines, s.composer, 0);
    }

    /** The same call with the font weight in the fifth slot and Text's defaults mask honoured (TextComposables.text). */
    public static void show(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, CallContext s, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, s, changed, changed1, defaults);
    }
}
