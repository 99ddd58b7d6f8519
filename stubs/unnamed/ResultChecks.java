// Stands in for kotlin's Result.throwOnFailure as coroutine bodies call it.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the exception a failed resume carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed resume in Result's raw form (what throwOnFailure recognises). */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
