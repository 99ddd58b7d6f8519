// Stands in for kotlin.jvm.internal.Intrinsics.areEqual under its shrunk name; hands on to the real one.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
