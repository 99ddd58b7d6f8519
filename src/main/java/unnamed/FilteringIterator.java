/*
 * Lazily yields only those elements of the upstream sequence that the source's predicate accepts,
 * looking ahead by one element. hasNext and next both fetch on demand, so they may be called in
 * any order, and remove is refused.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, ReadOnlyMarker {
    public final Iterator iterator;
    public Object nextValue;
    /**
     * -1 means not yet looked ahead, 1 means nextValue holds an accepted element, and 0 means the
     * upstream is exhausted.
     */
    public int state;
    public final FilterSource source;

    public FilteringIterator(FilterSource source) {
        this.source = source;
        FilterSource sequence = (FilterSource) source.upstream;
        this.iterator = new UpstreamIterator(sequence);
        this.state = -1;
    }

    public final void advance() {
        while (true) {
            Iterator it = this.iterator;
            if (it.hasNext()) {
                Object element = it.next();
                // Rejected elements are skipped inside the loop. advance returns after one
                // accepted element or at exhaustion.
                if (!(Boolean) ((yh) this.source.predicate).e(element)) {
                    continue;
                }

                this.nextValue = element;
                this.state = 1;
            } else {
                this.state = 0;
            }

            return;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.advance();
        }

        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.advance();
        }

        // At exhaustion it throws NoSuchElement, and returns null only if that helper returns.
        if (this.state == 0) {
            ListenerStub.throwNoSuchElement();
            return null;
        } else {
            Object value = this.nextValue;
            // Clearing the value drops the reference, and -1 forces a fresh lookahead on the next
            // call.
            this.nextValue = null;
            this.state = -1;
            return value;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
