/*
 * Equality and hashing depend only on enabled, so two intents with the same flag are
 * interchangeable as keys or in comparisons.
 */
package unnamed;

/** Intent: turn the traditional-forwarding setting on or off. */
public final class SetTraditionalForwarding implements MainIntent {
    public final boolean enabled;

    public SetTraditionalForwarding(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SetTraditionalForwarding && ((SetTraditionalForwarding) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled);
    }
}
