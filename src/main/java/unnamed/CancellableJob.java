package unnamed;

import java.util.concurrent.CancellationException;

/** A running job that can be cancelled (a null cause means a plain cancel). */
public interface CancellableJob {
    /**
     * Returns nothing, so callers cannot tell whether the job was still running.
     */
    void cancel(CancellationException cause);
}
