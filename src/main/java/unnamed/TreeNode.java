package unnamed;

/** A node of the merged layout-tree role (OrderComparator kinds 0, 2, 9); the app builds none. */
public abstract class TreeNode {
    /**
     * Public and mutable, unlike the parent and place order, which subclasses supply.
     */
    public int depth;

    public abstract TreeNode getParent();

    public abstract int getPlaceOrder();
}
