/*
 * Value holder for a Module: a source, a flags int and options, all set once by the constructor;
 * DEFAULT exposes the shared default options.
 */
package unnamed;

public final class ConfiguredModule implements Module {
    public static final Object DEFAULT = ModuleOptions.DEFAULT;
    public final ModuleSource source;
    public final int flags;
    public final ModuleOptions options;

    public ConfiguredModule(ModuleSource source, int flags, ModuleOptions options) {
        this.source = source;
        this.flags = flags;
        this.options = options;
    }
}
