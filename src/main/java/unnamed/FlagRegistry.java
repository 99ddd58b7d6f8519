/*
 * Defines named boolean flags by passing the name and default straight to the shared FlagFactory
 * instance; the static factory field holds one shared registry.
 */
package unnamed;

public final class FlagRegistry {
    public static final FlagRegistry factory = new FlagRegistry();

    public Flag defineFlag(String name, boolean defaultValue) {
        return FlagFactory.instance.defineBoolean(name, defaultValue);
    }
}
