package unnamed;

/** The layout node that holds a focus target. */
public final class NodeLookup {
    /**
     * Returns the target's node as is; a null target throws NullPointerException.
     */
    public static TreeNode layoutNodeOf(FocusTarget target) {
        return target.getNode();
    }
}
