/*
 * Holds the process-wide current configuration in an AtomicReference, seeded from
 * DefaultInstances.initialConfig.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ConfigHolder {

    public static final AtomicReference current = new AtomicReference(DefaultInstances.initialConfig);

}
