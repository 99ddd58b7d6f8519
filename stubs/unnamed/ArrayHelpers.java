// Stands in for kotlin.collections.ArraysKt.toList under the name the code calls.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
