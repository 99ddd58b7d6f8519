// Adapter: the compound-key-hash branch of Compose's Updater.set (the hash is stored, then applied to the node).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Hashing {
    private Hashing() {
    }

    public static void updateHash(int hash, CallContext s, int value, Function2 setter) {
        s.updateRememberedValue(hash);
        s.composer.apply(value, setter);
    }
}
