/*
 * Wraps an RxJava LambdaObserver and forwards every Observer and Disposable call to it unchanged.
 * Completion runs an empty action, and subscribing does nothing beyond storing the upstream
 * Disposable.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

// A subscription with onNext and onError callbacks (RxJava LambdaObserver).
public final class CallbackObserver implements Observer<Object>, Disposable {
    private final LambdaObserver<Object> observer;

    public CallbackObserver(Object onNext, Object onError) {
        observer = new LambdaObserver<>(consumer(onNext), consumer(onError), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Accepts either a ready Consumer or a DispatchAdapter, whose accept method becomes the
     * consumer; any other type throws ClassCastException.
     */
    private static Consumer<Object> consumer(Object callback) {
        if (callback instanceof Consumer) return (Consumer<Object>) callback;
        DispatchAdapter adapter = (DispatchAdapter) callback;
        return adapter::accept;
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
