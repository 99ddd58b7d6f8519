/*
 * Wraps a single ServiceConfig, set once in the constructor.
 */
package unnamed;

public final class ConfiguredService {
    public final ServiceConfig config;

    public ConfiguredService(ServiceConfig config) {
        this.config = config;
    }
}
