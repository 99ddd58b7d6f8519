/*
 * Two canvas transforms: a shift by dx and dy, and a scale by sx and sy.
 */
package unnamed;

public interface CanvasOps {
    void translate(float dx, float dy);

    void scale(float sx, float sy);
}
