// Adapter: Material 3's Text for a text that may need resources to read (UiText), as the main screen
// calls it; hands on to TextComposable.
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class UiTextComposable {
    private UiTextComposable() {
    }

    public static void text(Object text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, CallContext s,
            int changed, int defaults) {
        Context context = (Context) s.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String shown = text instanceof UiText ? ((UiText) text).resolve(context) : String.valueOf(text == null ? "" : text);
        // This drops onTextLayout, which Material 3's Text calls after each layout.
        TextComposable.draw(shown, modifier, color, fontSize, null, letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines,
                minLines, style, s, 0, 0, 0);
    }
}
