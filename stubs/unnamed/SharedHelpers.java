// Adapter: the compound-key-hash step of Compose's Layout (remember the hash, then apply the Int setter to the node).
package unnamed;

import kotlin.jvm.functions.Function2;

public class SharedHelpers {
    protected SharedHelpers() {
    }

    public static void applyKeyHash(int remembered, CallContext s, int hash, Function2 setter) {
        s.composer.updateRememberedValue(Integer.valueOf(remembered));
        s.composer.apply(Integer.valueOf(hash), setter);
    }
}
