// Adapter for the mutable style range of Compose's AnnotatedString.Builder.
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

public final class AnnotatedRange {
    public final int start;
    public final int end;
    public final TextSpanStyle style;
    public final String tag;

    public AnnotatedRange(int start, int end, TextSpanStyle style, String tag) {
        this.start = start;
        this.end = end;
        this.style = style;
        this.tag = tag;
    }

    /** The finished range; an open end (Integer.MIN_VALUE) closes at textLength, as the builder does. */
    public AnnotatedString.Range<SpanStyle> shift(int textLength) {
        int closedEnd = end == Integer.MIN_VALUE ? textLength : end;
        return new AnnotatedString.Range<>(style.style, start, closedEnd, tag);
    }
}
