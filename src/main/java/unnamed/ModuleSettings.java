/*
 * Holds one shared ModuleSetting instance as DEFAULT, made when the class loads.
 */
package unnamed;

public final class ModuleSettings {
    public static final ModuleSetting DEFAULT = new ModuleSetting();
}
