package unnamed;

import io.reactivex.Observable;

// The stream the mapper gives for one known value, made when subscribed.
public final class ScalarMapStream extends EventStream {
    public ScalarMapStream(Object value, DispatchAdapter mapper) {
        // defer calls the mapper anew on each subscription, not when the stream is built.
        super(Observable.defer(() -> ((EventStream) mapper.forward(value)).source));
    }
}
