// Stands in for kotlinx.coroutines' delay under the name the code calls.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class Delays {
    private Delays() {
    }

    /** Suspends the calling coroutine for millis; answers COROUTINE_SUSPENDED or Unit. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
