// Adapter: kotlin's NoWhenBranchMatchedException, thrown where an exhaustive when meets an unknown value.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    private Failures() {
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
