package unnamed;

/** Settings action: a filter word is removed. */
public final class RemoveFilter implements FilterAction {
    public final String filter;

    /**
     * The word is named by its text alone.
     */
    public RemoveFilter(String filter) {
        this.filter = filter;
    }
}
