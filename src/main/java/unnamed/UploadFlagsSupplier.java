/*
 * Keeps one shared instance whose memoized supplier wraps a single UploadFlags object, built at
 * class load.
 */
package unnamed;

public final class UploadFlagsSupplier {
    public static final UploadFlagsSupplier instance = new UploadFlagsSupplier();
    public final MeasurementFlagsSupplier.Memoized supplier = new MeasurementFlagsSupplier.Memoized(new UploadFlags());
}
