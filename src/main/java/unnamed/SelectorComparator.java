/*
 * Orders objects by the Comparable each gets from selector, using Kotlin compareValues, where null
 * sorts before any value; kind 3 negates the result, reversing the order.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Compares by a selected value; kind 3 sorts descending (chat orders: highest first). */
public final class SelectorComparator implements Comparator<Object> {
    public final Function1<Object, Object> selector;
    public final byte kind;

    public SelectorComparator(Function1<Object, Object> selector, byte kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        int result = ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
        // E.g. selected values 2 and 5 give -1, or 1 when kind is 3.
        return kind == 3 ? -result : result;
    }
}
