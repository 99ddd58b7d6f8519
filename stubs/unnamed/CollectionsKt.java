// Adapter for kotlin.collections.CollectionsKt under the shrunk call shapes the code uses
// (joinToString with a defaults mask); the rest hand on unchanged.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /**
     * joinToString(separator, prefix, postfix, transform) with null meaning the library default
     * (", ", "", "", none); the mask is the caller's record of which defaults it took.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator != null ? separator : ", ",
                prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...",
                transform instanceof Function1 ? (Function1) transform : null);
    }

    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static Object first(List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /** The list with the element added at the end, as a new ArrayList. */
    public static ArrayList plus(Collection items, Object element) {
        return new ArrayList(kotlin.collections.CollectionsKt.plus(items, element));
    }

    /** The list without the first occurrence of the element, as a new ArrayList. */
    public static ArrayList minus(Iterable items, Object element) {
        return new ArrayList(kotlin.collections.CollectionsKt.minus(items, element));
    }
}
