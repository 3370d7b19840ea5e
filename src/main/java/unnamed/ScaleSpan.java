/*
 * A text span that either moves glyphs vertically by a fraction of the font's ascent (mode 0) or
 * adds to their horizontal skew (any other mode), applying the same change for drawing and for
 * measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScaleSpan extends MetricAffectingSpan {
    public final int mode;
    public final float factor;

    public ScaleSpan(int mode, float factor) {
        this.mode = mode;
        this.factor = factor;
    }

    @Override public final void updateDrawState(TextPaint p) {
        int mode = this.mode;
        float factor = this.factor;

        // Ascent is negative, so a positive factor raises the text. Ascent -20 with factor 0.5
        // gives ceil(-10) = -10, and both adjustments add to values set by earlier spans.
        switch (mode) {
            case 0:
                // vertical baseline shift
                p.baselineShift += (int) (float) Math.ceil(p.ascent() * factor);
                break;
            default:
                // horizontal skew
                p.setTextSkewX(p.getTextSkewX() + factor);
                break;
        }
    }

    /**
     * Mirrors updateDrawState, so measured widths and line heights match the drawn text.
     */
    @Override public final void updateMeasureState(TextPaint p) {
        int mode = this.mode;
        float factor = this.factor;

        switch (mode) {
            case 0:
                p.baselineShift += (int) (float) Math.ceil(p.ascent() * factor);
                break;
            default:
                p.setTextSkewX(p.getTextSkewX() + factor);
                break;
        }
    }
}
