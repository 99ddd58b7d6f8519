package unnamed;

/** Settings action: the keyword filter is switched on or off. */
public final class SetEnabled implements FilterAction {
    public final boolean enabled;

    /**
     * There is no equals override, so two actions holding the same value are not equal.
     */
    public SetEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
