package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

/** Stands in for Compose's CursorAnchorInfo helper for API 34: the bounds of a visible line. */
public final class CursorInfoCompat {
    private CursorInfoCompat() {
    }

    public static CursorAnchorInfo.Builder addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        return builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
