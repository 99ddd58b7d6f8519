// Stands in for datatransport's data encoder: holds its EncoderConfig.
package unnamed;

public final class EncoderHolder {
    public final EncoderConfig config;

    public EncoderHolder(EncoderConfig config) {
        this.config = config;
    }
}
