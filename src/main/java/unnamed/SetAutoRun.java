package unnamed;

/** Settings action: starting forwarding after a reboot is set. */
public final class SetAutoRun implements FilterAction {
    public final boolean enabled;

    /**
     * Carries only the new value; the previous setting is not recorded.
     */
    public SetAutoRun(boolean enabled) {
        this.enabled = enabled;
    }
}
