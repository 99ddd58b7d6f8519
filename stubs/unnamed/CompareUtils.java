// Stands in for kotlin.comparisons.ComparisonsKt.compareValues under the name the code calls.
package unnamed;

import kotlin.comparisons.ComparisonsKt;

public final class CompareUtils {
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
