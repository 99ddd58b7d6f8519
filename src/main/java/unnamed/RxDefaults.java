package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

public final class RxDefaults {
    // Error consumer of a subscription made without onError: hands the error to RxJavaPlugins
    public static final ErrorConsumer onErrorMissing = new ErrorConsumer() {
        @Override
        public void accept(Object error) {
            // A non-Throwable error, null included, becomes a NullPointerException, so
            // OnErrorNotImplementedException always gets a cause.
            Throwable t = error instanceof Throwable ? (Throwable) error : new NullPointerException();
            RxJavaPlugins.onError(new OnErrorNotImplementedException(t));
        }
    };
}
