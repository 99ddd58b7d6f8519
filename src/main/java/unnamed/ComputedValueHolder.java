/*
 * Wraps a UnaryFunction as a ValueHolder. Each getValue call applies the function to the given
 * LocalValueMap with no caching. Equality and hashing go to the wrapped function, so two holders
 * match when their functions do.
 */
package unnamed;

public final class ComputedValueHolder implements ValueHolder {
    public final UnaryFunction compute;

    public ComputedValueHolder(UnaryFunction compute) {
        this.compute = compute;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ComputedValueHolder) && this.compute.equals(((ComputedValueHolder) obj).compute));
    }

    @Override
    public final Object getValue(LocalValueMap locals) {
        return this.compute.invoke(locals);
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
