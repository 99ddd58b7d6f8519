// Stands in for Compose snapshot's global apply-observer list and its lock.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static List observers = Collections.emptyList();

    private ObserverRegistry() {
    }
}
