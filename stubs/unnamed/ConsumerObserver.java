// Stands in for RxJava 2's ConsumerSingleObserver under its shrunk name: hands a Single's value or error to two consumers.
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * Forwards each call to a ConsumerSingleObserver built from two consumers cast unchecked from
 * Object.
 */
public final class ConsumerObserver implements SingleObserver<Object>, Disposable {
    public final ConsumerSingleObserver<Object> delegate;

    @SuppressWarnings("unchecked")
    public ConsumerObserver(Object onSuccess, Object onError) {
        delegate = new ConsumerSingleObserver<>((Consumer<Object>) onSuccess, (Consumer<Throwable>) onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        delegate.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        delegate.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        delegate.onError(e);
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }
}
