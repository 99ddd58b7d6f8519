// Stands in for kotlin.collections' collectionSizeOrDefault.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, or fallback for any other iterable. */
    public static int sizeOrDefault(Iterable<?> iterable, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}
