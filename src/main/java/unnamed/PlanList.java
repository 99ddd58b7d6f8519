package unnamed;

import java.util.Collections;
import java.util.List;

/** The paid plans shown on the premium tab; none until the store answers. */
public final class PlanList {
    /**
     * Immutable shared list; adding to it throws UnsupportedOperationException.
     */
    public static final List EMPTY = Collections.emptyList();

    private PlanList() {
    }
}
