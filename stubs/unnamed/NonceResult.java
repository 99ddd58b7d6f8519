// Adapter for kotlin.Result's boxed form: a value, or a failure holding its exception.
package unnamed;

import kotlin.Result;

public final class NonceResult {
    private NonceResult() {
    }

    /** The failure's exception, or null when the boxed result is a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
