package unnamed;

/** Settings action: exclude mode (block messages with a filter word) is set. */
public final class SetEnabled implements FilterAction {
    public final boolean enabled;

    public SetEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
