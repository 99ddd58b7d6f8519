// Adapter for Compose's AnnotatedString: a text with optional styled ranges, as the screen state holds it.
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;
import java.util.List;

public final class TextValue implements UiText {
    public final String text;
    public final AnnotatedString annotated;

    public TextValue(String text) {
        this(text, Collections.emptyList());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TextValue(String text, List spanStyles) {
        this.text = text;
        this.annotated = new AnnotatedString(text, (List) spanStyles, Collections.emptyList());
    }

    @Override
    public String resolve(android.content.Context context) {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextValue && annotated.equals(((TextValue) other).annotated);
    }

    @Override
    public int hashCode() {
        return annotated.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
