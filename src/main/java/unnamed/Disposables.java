/*
 * Static helper that disposes the given observer by calling its dispose method.
 */
package unnamed;

public final class Disposables {
    public static void dispose(CallbackObserver observer) {
        observer.dispose();
    }
}
