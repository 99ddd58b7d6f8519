/*
 * Immutable holder of a display's width and height and its horizontal and vertical start and end
 * bounds. The constructor sets them once and checks none of them.
 */
package unnamed;

public final class DisplayDefinition {
    public final int width;
    public final int height;
    public final int horizontalStart;
    public final int horizontalEnd;
    public final int verticalStart;
    public final int verticalEnd;

    public DisplayDefinition(int width, int height, int horizontalStart, int horizontalEnd, int verticalStart, int verticalEnd) {
        this.width = width;
        this.height = height;
        this.horizontalStart = horizontalStart;
        this.horizontalEnd = horizontalEnd;
        this.verticalStart = verticalStart;
        this.verticalEnd = verticalEnd;
    }
}
