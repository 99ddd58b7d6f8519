package unnamed;

// Maps each upstream value to a stream (through the DispatchAdapter's forward) and merges them.
public final class FlatMapStream extends EventStream {
    public final byte kind;

    public FlatMapStream(EventStream upstream, DispatchAdapter mapper, int bufferSize, byte kind) {
        // The result of forward must be an EventStream, or the cast throws when a value arrives.
        super(upstream.source.flatMap(value -> ((EventStream) mapper.forward(value)).source, false, Integer.MAX_VALUE, bufferSize));
        this.kind = kind;
    }
}
