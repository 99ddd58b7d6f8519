// Adapter: Compose's IntOffset (a value class over a packed Long: x high, y low) as the Java code boxes it;
// AnimationSpecs hands the real IntOffset on.
package unnamed;

public final class PackedIntOffset {
    public final long packed;

    public PackedIntOffset(long packed) {
        this.packed = packed;
    }
}
