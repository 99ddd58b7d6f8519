/*
 * A single layout callback; implementers receive the outPositions array to write into.
 */
package unnamed;

public interface RowArrangement {
    void layoutFromEnd(LayoutDensity density, int totalSize, int[] sizes, Direction layoutDirection, int[] outPositions);
}
