package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The shared empty read-only collection. Its one caller hands it on where a Set is expected (no
 * integrity failures), so it is an empty Set.
 */
public final class EmptyList extends AbstractSet {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        // Always empty, and AbstractSet's add throws, so this shared instance can never gain
        // elements.
        return 0;
    }
}
