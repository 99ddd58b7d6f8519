package unnamed;

/** One text replacement setting: every occurrence of from (ignoring case) becomes to. */
public final class ReplacementRule {
    public final String from;
    public final String to;

    public ReplacementRule(String from, String to) {
        // Both strings are stored unchecked.
        this.from = from;
        this.to = to;
    }
}
