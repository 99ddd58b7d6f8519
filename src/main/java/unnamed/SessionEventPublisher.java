/*
 * Sends session events through a Firebase transport taken from the provider, encoding each event
 * as JSON with SessionEventEncoder.
 */
package unnamed;

public final class SessionEventPublisher {

    public final DeferredProvider transportProvider;

    public SessionEventPublisher(DeferredProvider transportProvider) {
        this.transportProvider = transportProvider;
    }

    public final void publish(SessionEvent event) {
        // The provider is asked again on every publish, and its result is cast to
        // TransportSourceImpl to get the transport.
        TransportSource factory = (TransportSource) this.transportProvider.get();
        PayloadEncoding encoding = new PayloadEncoding("json");
        // The event is scheduled with default priority under the app-quality session transport
        // name.
        SessionEventEncoder transformer = new SessionEventEncoder(this);
        ((TransportSourceImpl) factory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new TransportEvent(event, EventPriority.DEFAULT), new ScheduleCallback((byte) 27));
    }
}
