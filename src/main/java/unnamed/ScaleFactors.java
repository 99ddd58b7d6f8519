package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ScaleFactors {
    /**
     * A plain Object with no state, so only its identity can matter.
     */
    public static final Object marker = new Object();
    /** Read (and unused) where a list item's placement spring gets IntOffset's visibility threshold. */
    public static final Map factors = Collections.emptyMap();

    private ScaleFactors() {
    }
}
