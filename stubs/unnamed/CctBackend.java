// Stands in for datatransport's CCT backend: holds the encoder of its upload requests.
package unnamed;

public final class CctBackend {
    public final EncoderHolder encoder;

    public CctBackend(EncoderHolder encoder) {
        this.encoder = encoder;
    }
}
