// Stands in for kotlin.collections' toSet under the name the code calls.
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class IterableExtensions {
    private IterableExtensions() {
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
