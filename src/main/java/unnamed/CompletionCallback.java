package unnamed;

/**
 * Signals completion with no result.
 */
public interface CompletionCallback {
    void onComplete();
}
