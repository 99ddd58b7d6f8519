/*
 * Contract for placing items: from density, total size and item sizes, it writes positions into
 * outPositions.
 */
package unnamed;

public interface ColumnArrangement {
    void layoutFromStart(LayoutDensity density, int totalSize, int[] sizes, int[] outPositions);
}
