// Stands in for kotlin-stdlib's EmptyList (the shared empty read-only list) under the name the code uses.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyListImpl extends AbstractList<Object> implements RandomAccess {
    public static final EmptyListImpl INSTANCE = new EmptyListImpl();

    private EmptyListImpl() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
