package unnamed;

public final class TimedEventReader {
    private TimedEventReader() {
    }

    /** Hands the unread bytes of event to every output as one sample at time. */
    public static void consume(long time, ParsableBuffer event, TrackSink[] outputs) {
        int start = event.position;
        int size = event.bytesLeft();
        for (TrackSink output : outputs) {
            // Each output starts reading at the same offset, so all of them get identical bytes.
            event.position = start;
            output.sampleData(event, size);
            output.sampleMetadata(time, size);
        }
        // Afterwards the buffer sits past the event, as if it had been read once.
        event.position = start + size;
    }
}
