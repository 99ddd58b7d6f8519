/*
 * Holds one mutable AdSettings reference, which stays null until a caller assigns it.
 */
package unnamed;

public final class AdLoader {
    public AdSettings settings;
}
