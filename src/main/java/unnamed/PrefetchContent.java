/*
 * Pairs an item index with the layout information that goes with prefetching that item.
 */
package unnamed;

public final class PrefetchContent {
    public final int index;
    public final LayoutInfo layoutInfo;

    public PrefetchContent(int index, LayoutInfo layoutInfo) {
        this.index = index;
        this.layoutInfo = layoutInfo;
    }
}
