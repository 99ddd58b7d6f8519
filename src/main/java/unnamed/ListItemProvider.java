/*
 * Adapts a MetricsRegistry to IndexedIterator, passing its size and a start index, and returning
 * elements by position.
 */
package unnamed;

public final class ListItemProvider extends IndexedIterator {
    public final MetricsRegistry list;

    @Override
    public Object elementAt(int index) {
        return list.get(index);
    }

    public ListItemProvider( MetricsRegistry list, int start) {
        super(list.size(), start);
        this.list = list;
    }
}
