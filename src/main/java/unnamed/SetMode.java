package unnamed;

/** Settings action: the text rules are switched on or off. */
public final class SetMode implements FilterAction {
    public final boolean enabled;

    public SetMode(boolean enabled) {
        this.enabled = enabled;
    }
}
