/*
 * A pair of two objects, either possibly null, with value equality: two pairs are equal when each
 * part is equal under Objects.equals, and the hash is built from both parts so equal pairs hash
 * alike.
 */
package unnamed;

import java.util.Objects;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValuePair)) return false;
        ValuePair other = (ValuePair) o;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        // A null part hashes as 0. For example, part hashes 1 and 2 give 1*31+2 = 33, while
        // swapping them gives 2*31+1 = 63.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
