package unnamed;

import android.graphics.Paint;

/** Stands in for the image loader's shared Paint used to redraw turned bitmaps. */
public final class PaintCache {
    public static final Paint paint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    private PaintCache() {
    }
}
