// Adapter: another name of SharedHelpers' key-hash step (Compose's Layout: remember the hash, apply the Int setter).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CompositionSupport extends SharedHelpers {
    private CompositionSupport() {
    }

    public static void applyCompositeKeyHash(int remembered, CallContext s, int hash, Function2 setter) {
        applyKeyHash(remembered, s, hash, setter);
    }
}
