/*
 * Holds a subtitle parser's flags along with its paints, canvas and definition state. The static
 * helpers return new int tables of 16 and 256 entries, sized for 4-bit and 8-bit indices.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DvbParser implements SubtitleParser {
    public final int flags;
    public Paint paint;
    public Paint fillPaint;
    public Canvas canvas;
    public DisplayDefinition displayDefinition;
    public ClutDefinition clutDefinition;
    public SubtitleService service;

    public DvbParser(int flags) {
        this.flags = flags;
    }

    public static int[] defaultClut4Bit() {
        return new int[16];
    }

    public static int[] defaultClut8Bit() {
        return new int[256];
    }
}
