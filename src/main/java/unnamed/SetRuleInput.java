package unnamed;

/** Settings action: the text a new rule looks for changed. */
public final class SetRuleInput implements FilterAction {
    public final String text;

    /**
     * The text is stored as typed; an empty or null text is not rejected here.
     */
    public SetRuleInput(String text) {
        this.text = text;
    }
}
