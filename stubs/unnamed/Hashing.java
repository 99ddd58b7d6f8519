// Adapter: another name of SharedHelpers (the compound-key-hash step of Compose's Layout).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Hashing extends SharedHelpers {
    private Hashing() {
    }

    public static void updateHash(int remembered, CallContext s, int hash, Function2 setter) {
        applyKeyHash(remembered, s, hash, setter);
    }
}
