// Adapter: Material 3's Text in the shrunk argument order (font weight in the fifth slot; colour and sizes packed as Compose packs them);
// hands on to the Kotlin shim text (TabShims.kt), which the other Text adapters share.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public class TextComposables {
    protected TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, CallContext s, int changed, int changed1, int defaults) {
        // textDecoration is ignored, unlike Material 3's Text, which draws it.
        TabShimsKt.text(text, modifier, color, fontSize, fontWeight, letterSpacing,
                textAlign instanceof TextAlignment ? ((TextAlignment) textAlign).value : 0, lineHeight, overflow, softWrap, maxLines, minLines,
                style instanceof TextStyle ? (TextStyle) style : null, defaults, s.composer, 0, 0);
    }
}
