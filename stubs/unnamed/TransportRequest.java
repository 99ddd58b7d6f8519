// Stands in for datatransport's HTTP request: target URL, optional API key, body.
package unnamed;

public final class TransportRequest {
    public final Object url;
    public final Object body;
    public final Object apiKey;

    public TransportRequest(Object url, Object body, Object apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
