package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * Draws the start/stop icon: the play triangle at progress 0 morphing into the stop square at 1,
 * in the given tint, scaled from the 24-unit icon grid to the canvas.
 */
public final class PlayStopIconDrawer implements Function1 {
    public final long tint;
    public final State progress;

    public PlayStopIconDrawer(long tint, State progress) {
        this.tint = tint;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        // Width over 24 maps grid units to pixels: a 48 px canvas gives scale 2.
        float scale = MainShimsKt.drawWidth(draw) / 24.0F;
        // Corners at 6 and 18 make a 12-unit square centred on the 24-unit grid.
        MorphPath path = MainScreenKt.buildMorphPath(progress, scale, point(6, 6), point(18, 6), point(18, 18), point(6, 18));
        MainShimsKt.fillPath(draw, path.path, tint);
        return Unit.INSTANCE;
    }

    private static long point(float x, float y) {
        // x goes in the high 32 bits and y in the low; the mask stops y's sign bit filling the
        // high half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }
}
