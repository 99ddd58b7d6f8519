// Stands in for datatransport's data encoder: holds its EncoderConfig.
package unnamed;

public final class EncoderHolder {
    public final Object config;

    public EncoderHolder(Object config) {
        this.config = config;
    }
}
