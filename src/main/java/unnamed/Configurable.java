/*
 * Declares one method that hands an implementer a ConfigBuilder to configure.
 */
package unnamed;

public interface Configurable
{
    void configure(final ConfigBuilder builder);
}
