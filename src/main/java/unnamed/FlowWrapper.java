/*
 * Concrete wrapper around a flow source; all behaviour comes from the base class.
 */
package unnamed;

public final class FlowWrapper extends FlowWrapperBase {
    public FlowWrapper(FlowSource source) {
        super(source);
    }
}
