// Adapter: kotlin.collections list helpers under a shrunk name.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Copies into a new ArrayList; a null collection throws NullPointerException.
     */
    public static ArrayList toArrayList(Collection items) {
        return new ArrayList(items);
    }

    public static Object firstOrNull(List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static Object lastOrNull(List items) {
        return kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static List plus(Collection items, Object element) {
        return kotlin.collections.CollectionsKt.plus(items, element);
    }
}
