// Adapter: Material 3's Text composable in the shrunk argument order (colour and sizes packed as
// Compose packs them, 0 for unspecified); hands on to the Kotlin shim styledText, or textInStyle when
// a TextStyle is given.
package unnamed;

import androidx.compose.ui.Modifier;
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
}
