// Adapter: kotlin.collections map builders under a shrunk name (mapCapacity, putAll of pairs).
package unnamed;

import java.util.Map;

public final class MapHelpers {
    private MapHelpers() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static void putAll(Map map, KeyValue[] entries) {
        for (KeyValue entry : entries) {
            map.put(entry.first, entry.second);
        }
    }
}
