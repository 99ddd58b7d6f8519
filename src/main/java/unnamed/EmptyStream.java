/*
 * Shared EventStream over an RxJava Observable that completes at once without emitting.
 */
package unnamed;

import io.reactivex.Observable;

public final class EmptyStream extends EventStream {
    public static final EmptyStream INSTANCE = new EmptyStream();

    private EmptyStream() {
        super(Observable.empty());
    }
}
