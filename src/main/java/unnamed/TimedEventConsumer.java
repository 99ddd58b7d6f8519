/*
 * Receives one timed event as a buffer, together with its timestamp.
 */
package unnamed;

public interface TimedEventConsumer {
    void dispatchTimedEvent(long time, ParsableBuffer event);
}
