/*
 * Holds a paragraph's first-line and following-line indents as text-unit longs, compared and
 * printed through TextIndentUtils.
 */
package unnamed;

public final class TextIndent {
    /**
     * Both indents are zero units.
     */
    public static final TextIndent NONE = new TextIndent(TextUnits.fromInt(0), TextUnits.fromInt(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        return TextIndentUtils.unitsEqual(this.firstLine, textIndent.firstLine) && TextIndentUtils.unitsEqual(this.restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        TextIndentStyle[] textIndentStyleArr = TextIndentUtils.styles;
        // Hashes the raw longs as 31 × hash(firstLine) + hash(restLine); e.g. raw values 1 and 2
        // give 33.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + ((Object) TextIndentUtils.format(this.firstLine)) + ", restLine=" + ((Object) TextIndentUtils.format(this.restLine)) + ')';
    }
}
