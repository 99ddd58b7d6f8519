/*
 * Shares one memoized supplier, built around a fresh StringFlags, through the singleton instance.
 */
package unnamed;

public final class StringFlagsSupplier {
    public static final StringFlagsSupplier instance = new StringFlagsSupplier();
    public final MeasurementFlagsSupplier.Memoized supplier = new MeasurementFlagsSupplier.Memoized(new StringFlags());
}
