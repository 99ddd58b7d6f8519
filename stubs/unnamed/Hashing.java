// Adapter: the compound-key-hash branch of Compose's inline Layout (remember the hash, apply it to the node).
package unnamed;

public final class Hashing {
    private Hashing() {
    }

    public static void updateHash(int remembered, CallContext ctx, int hash, HashSetter setter) {
        ctx.updateRememberedValue(remembered);
        ctx.composer.apply(hash, setter.setter);
    }
}
