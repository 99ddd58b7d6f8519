/*
 * Wraps a single value and passes equality, hashing and string form on to it.
 */
package unnamed;

public final class ValueHolder {

    public static final ValueHolderCompanion Companion = new ValueHolderCompanion();
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ValueHolder) {
            Object val = ((ValueHolder)object).value;
            Object obj = this.value;
            // Two holders are equal when this value's equals accepts the other holder's value; an
            // argument that is not a ValueHolder is never equal.
            if (obj.equals(val)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the value keeps hashCode consistent with equals.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // A ValueState prints as its own string; anything else prints as Value(x), so 5 gives
        // Value(5).
        if (obj instanceof ValueState) {
            return obj.toString();
        }
        return "Value(" + obj + ")";
    }

}
