// Adapter: another name of PathDefaults (Compose's VectorKt.DefaultFillType).
package unnamed;

public final class VectorDefaults extends PathDefaults {
    public static final int fillType = FILL_TYPE;

    private VectorDefaults() {
    }
}
