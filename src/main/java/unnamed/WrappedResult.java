/*
 * Concrete result wrapper; all behaviour comes from the base class.
 */
package unnamed;

public final class WrappedResult extends BaseWrapper {
    public WrappedResult(WrappedValue value) {
        super(value);
    }
}
