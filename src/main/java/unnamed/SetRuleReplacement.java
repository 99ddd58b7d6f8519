package unnamed;

/** Settings action: the replacement of a new rule changed. */
public final class SetRuleReplacement implements FilterAction {
    public final String text;

    /**
     * Stored as given; an empty replacement is not turned into null here.
     */
    public SetRuleReplacement(String text) {
        this.text = text;
    }
}
