package unnamed;

import android.graphics.RectF;

/** Stands in for Compose's Rect-to-Android conversion. */
public final class RectConverter {
    private RectConverter() {
    }

    public static RectF toAndroidRect(ChatRect rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }
}
