// Adapter: kotlin.collections map helpers under a shrunk name.
package unnamed;

public final class MapUtils {
    private MapUtils() {
    }

    /** kotlin's mapCapacity: the HashMap capacity that holds the expected size without resizing. */
    public static int capacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
