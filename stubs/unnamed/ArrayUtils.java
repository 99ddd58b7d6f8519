// Array and scale helpers: hands on to kotlin.collections (asList, listOf, throwIndexOverflow) and does Compose's fit-scale math.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** kotlin-stdlib's failure when an index counter overflows (throwIndexOverflow). */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * The largest scale at which the packed source size (width in the high 32 bits, height in
     * the low) fits into the packed destination size, keeping the aspect ratio.
     */
    public static float fitScale(long source, long destination) {
        float widthScale = Float.intBitsToFloat((int) (destination >> 32)) / Float.intBitsToFloat((int) (source >> 32));
        float heightScale = Float.intBitsToFloat((int) (destination & 0xffffffffL)) / Float.intBitsToFloat((int) (source & 0xffffffffL));
        return Math.min(widthScale, heightScale);
    }
}
