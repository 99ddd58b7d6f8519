package unnamed;

/** Settings action: a text rule is removed. */
public final class RemoveRule implements FilterAction {
    public final RuleItem rule;

    /**
     * RuleItem compares by pattern and replacement, so an equal copy names the same rule.
     */
    public RemoveRule(RuleItem rule) {
        this.rule = rule;
    }
}
