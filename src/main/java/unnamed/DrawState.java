/*
 * Drawing state that exposes a canvas and a size held as a long, which can be read and set.
 */
package unnamed;

public interface DrawState {
    CanvasOps canvas();

    long size();

    void setSize(long size);
}
