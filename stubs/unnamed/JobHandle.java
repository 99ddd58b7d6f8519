// Stands in for kotlinx.coroutines' Job as far as the code uses it: cancelling.
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobHandle {
    /** A null cause means a plain cancel. */
    void cancel(CancellationException cause);
}
