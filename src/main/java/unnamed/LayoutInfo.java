/*
 * A mutable holder for one long childConstraints value, with no behavior.
 */
package unnamed;

public final class LayoutInfo {
    public long childConstraints;
}
