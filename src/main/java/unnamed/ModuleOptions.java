/*
 * An empty options type with one shared DEFAULT instance, made when the class loads.
 */
package unnamed;

public final class ModuleOptions {
    public static final ModuleOptions DEFAULT = new ModuleOptions();
}
