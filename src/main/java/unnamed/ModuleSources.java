/*
 * Holds one shared ModuleSource instance as DEFAULT, made when the class loads.
 */
package unnamed;

public final class ModuleSources {
    public static final ModuleSource DEFAULT = new ModuleSource();
}
