package unnamed;

/** Settings action: removing links from forwarded text is set. */
public final class SetRemoveLinks implements FilterAction {
    public final boolean enabled;

    /**
     * Holds only the new value; applying it is up to whoever handles the action.
     */
    public SetRemoveLinks(boolean enabled) {
        this.enabled = enabled;
    }
}
