package unnamed;

import io.reactivex.Observable;

/**
 * An operator applied to an upstream stream. Kind 1: deliver on the TaskScheduler argument;
 * kind 2: pass only the values the DispatchAdapter argument matches.
 */
public final class OperatorStream extends EventStream {
    public final byte kind;

    public OperatorStream(EventStream upstream, Object argument, byte kind) {
        // apply is static because it runs before super and cannot touch this.
        super(apply(upstream.source, argument, kind));
        this.kind = kind;
    }

    private static Observable<Object> apply(Observable<Object> upstream, Object argument, byte kind) {
        if (kind == 1) {
            return upstream.observeOn(((TaskScheduler) argument).scheduler);
        }
        DispatchAdapter predicate = (DispatchAdapter) argument;
        return upstream.filter(predicate::matches);
    }
}
