// Adapter: kotlin's EmptyMap under a shrunk name.
package unnamed;

import java.util.Map;

public final class EmptyEntries {
    public static final Map instance = kotlin.collections.MapsKt.emptyMap();

    private EmptyEntries() {
    }
}
