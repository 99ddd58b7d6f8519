package unnamed;

/** Intent: turn the traditional-forwarding setting on or off. */
public final class SetSound implements MainIntent {
    public final boolean enabled;

    public SetSound(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SetSound && ((SetSound) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled);
    }
}
