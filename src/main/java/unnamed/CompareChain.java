/*
 * Start with startWith, call compareInts or compareWith in priority order, then read result();
 * each step builds a new chain only while the result is still zero.
 */
package unnamed;

import java.util.Comparator;

/** A chain of comparisons: the first non-zero result wins. */
public final class CompareChain {
    private final int result;

    private CompareChain(int result) {
        this.result = result;
    }

    public static CompareChain startWith(int result) {
        return new CompareChain(result);
    }

    public CompareChain compareInts(int a, int b) {
        // Once non-zero, later comparisons are skipped, so startWith(0).compareInts(2,
        // 1).compareInts(0, 9).result() is positive.
        return result != 0 ? this : new CompareChain(Integer.compare(a, b));
    }

    public CompareChain compareWith(Object a, Object b, Comparator comparator) {
        return result != 0 ? this : new CompareChain(comparator.compare(a, b));
    }

    public int result() {
        return result;
    }
}
