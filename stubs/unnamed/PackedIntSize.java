// Adapter: Compose's IntOffset (a value class over a packed Long: x high, y low) as the Java code boxes it;
// AnimationSpecs hands the real IntOffset on.
package unnamed;

public final class PackedIntSize {
    public final long packed;

    public PackedIntSize(long packed) {
        this.packed = packed;
    }
}
