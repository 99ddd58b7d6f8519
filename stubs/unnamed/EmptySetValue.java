// Adapter: kotlin's EmptySet under a shrunk name.
package unnamed;

import java.util.Set;

public final class EmptySetValue {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySetValue() {
    }
}
