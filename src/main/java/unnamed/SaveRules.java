package unnamed;

/** Settings action: the rule editor is closed (reported once per batch of changes). */
public final class SaveRules implements FilterAction {
    /**
     * The only instance; the private constructor keeps it so, so an identity check finds this
     * action.
     */
    public static final SaveRules INSTANCE = new SaveRules();

    private SaveRules() {
    }
}
