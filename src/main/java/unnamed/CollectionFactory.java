package unnamed;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * 14 makes a sorted map, 15 a sorted set, any other kind a list.
 */
public final class CollectionFactory implements ObjectFactory {
    public final byte kind;

    public CollectionFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        // Each call makes a new empty collection; the sorted kinds need Comparable keys or
        // elements.
        switch (kind) {
            case 14:
                return new TreeMap<>();
            case 15:
                return new TreeSet<>();
            default:
                return new ArrayList<>();
        }
    }
}
