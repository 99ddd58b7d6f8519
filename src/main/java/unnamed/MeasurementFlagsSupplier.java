/*
 * Holds one shared instance whose supplier wraps a single MeasurementFlags object, made when the
 * class loads and read through the Memoized value field.
 */
package unnamed;

public final class MeasurementFlagsSupplier {
    public static final MeasurementFlagsSupplier instance = new MeasurementFlagsSupplier();
    public final Memoized supplier = new Memoized(new MeasurementFlags());

    /** A value made once and then reused. */
    public static final class Memoized {
        public final Object value;

        public Memoized(Object value) {
            this.value = value;
        }
    }
}
