package unnamed;

/** Settings action: the text appended to each forwarded message changed. */
public final class SetText implements FilterAction {
    public final String text;

    /**
     * Stored unchanged; no length or null check happens here.
     */
    public SetText(String text) {
        this.text = text;
    }
}
