package unnamed;

/** A focus target of the merged focus ordering role (OrderComparator kind 0); the app builds none. */
public interface FocusTarget {
    /**
     * ForwardingUtils.isFocusable answers with this, for OrderComparator kind 0.
     */
    boolean isFocusable();

    TreeNode getNode();
}
