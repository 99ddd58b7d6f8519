/*
 * A metric-affecting span that either moves the text baseline by a fraction of the ascent (mode 0)
 * or adds to the text skew (any other mode). It applies the same change when drawing and when
 * measuring, so layout and rendering agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextScaleSpan extends MetricAffectingSpan {

    public final byte mode;
    public final float amount;

    public TextScaleSpan(float amount, byte mode) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        switch (mode) {
            case 0:
                updateSubAndSup(tp);
                return;
            default:
                updateSkewX(tp);
        }
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        switch (mode) {
            case 0:
                updateSubAndSup(tp);
                return;
            default:
                updateSkewX(tp);
        }
    }

    private void updateSubAndSup(TextPaint tp) {
        // The ascent is negative, so a positive amount raises the text. With ascent -20 and amount
        // 0.33, ceil(-6.6) gives -6, and that is added to any existing shift.
        int baselineShift = (int) (float) Math.ceil(tp.ascent() * amount);
        tp.baselineShift += baselineShift;
    }

    private void updateSkewX(TextPaint tp) {
        // The amount is added to whatever skew the paint already has.
        tp.setTextSkewX(tp.getTextSkewX() + amount);
    }
}
