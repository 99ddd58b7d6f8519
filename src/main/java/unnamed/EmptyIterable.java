/*
 * Supplies one shared sequence source whose iterator is always the shared empty iterator, so
 * iteration yields nothing.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements SequenceSource {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
