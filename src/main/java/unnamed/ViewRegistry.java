package unnamed;

import java.util.WeakHashMap;

/** Views known to the merged view-ordering role (OrderComparator kind 7). */
public final class ViewRegistry {
    /**
     * Weak keys: an entry goes once nothing else holds its key.
     */
    public static final WeakHashMap registry = new WeakHashMap();
}
