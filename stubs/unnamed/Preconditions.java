// Stands in for kotlin-stdlib's failure of first() on an empty char sequence (NoSuchElementException).
package unnamed;

import java.util.NoSuchElementException;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
