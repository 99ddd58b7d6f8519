/*
 * Wraps one long value, fixed at construction, as a prefetch's constraints.
 */
package unnamed;

public final class PrefetchConstraints {
    public final long value;

    public PrefetchConstraints(long value) {
        this.value = value;
    }
}
