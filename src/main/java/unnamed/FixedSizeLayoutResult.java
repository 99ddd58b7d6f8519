/*
 * Returns fixed values supplied at construction through the gv1 accessors: b gives the alignment
 * map, c the height, d the t01 value and getWidth the width; a has an empty body.
 */
package unnamed;

import java.util.Map;

public final class FixedSizeLayoutResult implements gv1 {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final t01 rulers;

    public FixedSizeLayoutResult(int width, int height, Map alignmentLines, t01 rulers) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
    }

    @Override
    public final Map b() {
        return this.alignmentLines;
    }

    @Override
    public final int c() {
        return this.height;
    }

    @Override
    public final t01 d() {
        return this.rulers;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void a() {
    }
}
