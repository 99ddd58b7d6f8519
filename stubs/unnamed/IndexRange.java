// Stands in for kotlin.ranges.IntRange (IntProgression) under the name the code calls, with the first/last fields it reads.
package unnamed;

public final class IndexRange {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
