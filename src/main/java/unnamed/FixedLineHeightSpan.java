/*
 * Forces every line it covers to a fixed pixel height by rescaling the font metrics' descent and
 * rebuilding the ascent from it.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text,
                                   int start,
                                   int end,
                                   int spanstartv,
                                   int v,
                                   Paint.FontMetricsInt fm) {
        int origHeight = fm.descent - fm.ascent;
        // A zero or negative metric height would make the ratio divide by zero or flip its sign,
        // so such lines keep their metrics.
        if (origHeight <= 0) return;

        int targetHeight = (int) (float) Math.ceil(lineHeight);
        // Example: ascent -20 and descent 5 give 25; lineHeight 30.2 rounds up to 31, so the ratio
        // is 1.24, the descent becomes ceil(6.2) = 7 and the ascent 7 - 31 = -24.
        float ratio = targetHeight * 1.0F / origHeight;

        // Scale the descent and keep the line exactly targetHeight tall
        fm.descent = (int) Math.ceil((double) fm.descent * ratio);
        fm.ascent = fm.descent - targetHeight;
    }
}
