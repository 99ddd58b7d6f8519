// Adapter: kotlin's EmptyList under a shrunk name.
package unnamed;

import java.util.List;

public final class EmptyItems {
    public static final List instance = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
