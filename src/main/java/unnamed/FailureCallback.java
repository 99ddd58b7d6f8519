/*
 * Callback for reporting a throwable and for passing on ad error information.
 */
package unnamed;

public interface FailureCallback {
    void reportError(Throwable error);

    void notifyPlaybackStateChanged(AdErrorInfo errorInfo);
}
