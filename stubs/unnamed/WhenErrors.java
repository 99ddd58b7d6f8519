// Stands in for kotlin's NoWhenBranchMatchedException throw (an exhaustive `when` with no matching branch).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
