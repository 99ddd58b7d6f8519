package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * List helpers of kotlin.collections under the names the code uses.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /**
     * Returns null both for an empty list and for a list whose first element is null.
     */
    public static Object firstOrNull(List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static Object lastOrNull(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** The collection's size, or the default for an iterable that is not a collection. */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        // A plain Iterable is not traversed, so its count is never computed.
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
