/*
 * Wraps Throwable.addSuppressed and skips self-suppression, which that method rejects with
 * IllegalArgumentException.
 */
package unnamed;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
