/*
 * Declares the upload-enabled flag once, at class load, through the registry's shared factory,
 * with false.
 */
package unnamed;

public final class UploadFlags {
    public static final Flag enabled = FlagRegistry.factory.defineFlag("measurement.upload.enabled", false);
}
