package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

/** Stands in for Compose's CursorAnchorInfo helper for API 33: the editor's bounds. */
public final class CursorAnchorInfoHelper {
    private CursorAnchorInfoHelper() {
    }

    public static CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, ChatRect rect) {
        android.graphics.RectF bounds = new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom);
        return builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(bounds).setHandwritingBounds(bounds).build());
    }
}
