// Adapter: another name of SolidBrush (Compose's SolidColor), the fill of a vector path.
package unnamed;

public final class SolidFill extends SolidBrush {
    public SolidFill(long color) {
        super(color);
    }
}
