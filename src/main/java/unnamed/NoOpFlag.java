/*
 * Shared marker instance with no state or behaviour of its own.
 */
package unnamed;

public final class NoOpFlag implements FlagMarker {
    public static final NoOpFlag INSTANCE = new NoOpFlag();
}
