// Adapter for kotlin's joinToString under the shrunk call shape (see CollectionsKt).
package unnamed;

public final class JoinUtils {
    private JoinUtils() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
