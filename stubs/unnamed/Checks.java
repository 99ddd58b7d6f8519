// Argument checks and the global error hook: hands on to RxJava's ObjectHelper and RxJavaPlugins.
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("value must be non-negative but was " + value);
        }
        return value;
    }

    public static <T> T requireNonNull(T value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }

    public static int requirePositive(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
