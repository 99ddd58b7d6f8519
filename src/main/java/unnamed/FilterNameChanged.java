package unnamed;

/** Settings action: the filter word being typed changed. */
public final class FilterNameChanged implements FilterAction {
    /**
     * The field's whole current text, as handed over by the text field.
     */
    public final String text;

    public FilterNameChanged(String text) {
        this.text = text;
    }
}
