package unnamed;

/** Settings action: the filter's exclude mode (block messages with a filter word) is set. */
public final class SetMode implements FilterAction {
    public final boolean enabled;

    /**
     * Identity equality applies: two SetMode actions with equal values compare unequal.
     */
    public SetMode(boolean enabled) {
        this.enabled = enabled;
    }
}
