package unnamed;

/** Something with bounds, for the merged bounds orderings (OrderComparator kinds 1, 3). */
public interface BoundedNode {
    /**
     * The rectangle the merged bounds orderings compare, in floats.
     */
    Box getBounds();
}
