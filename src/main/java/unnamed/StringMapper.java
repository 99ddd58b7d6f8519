package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 2: maps a PatternMatch to a TextReplacement of its range with the given text. */
public final class StringMapper implements Function1 {
    public final String text;
    public final byte kind;

    public StringMapper(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        IndexRange range = ((PatternMatch) value).getRange();
        // range.last is inclusive and TextReplacement's end exclusive, so a match over 3..5
        // replaces [3, 6).
        return new TextReplacement(range.first, range.last + 1, text);
    }
}
