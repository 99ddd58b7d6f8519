package unnamed;

/** Replaces text[start, end) (end excluded) with text. */
public final class TextReplacement {
    public final int start;
    public final int end;
    public final String text;

    /**
     * Stored as given; nothing checks that start <= end.
     */
    public TextReplacement(int start, int end, String text) {
        this.start = start;
        this.end = end;
        this.text = text;
    }
}
