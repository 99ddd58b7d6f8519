/*
 * Holds a single corner size as a float, fixed at construction.
 */
package unnamed;

public final class FixedCorner {
    public final float size;

    public FixedCorner(float size) {
        this.size = size;
    }
}
