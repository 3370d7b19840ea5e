/*
 * Sets editor bounds info on a CursorAnchorInfo builder, using one given rectangle as both the
 * editor bounds and the handwriting bounds.
 */
package unnamed;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class CursorAnchorUtils {
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder $this$applyEditorBounds, ChatRect editorBounds) {
        EditorBoundsInfo.Builder builder = GattCompat.createBuilder();
        RectF editorRect = RectConverter.toAndroidRect(editorBounds);
        // Each setter gets its own RectF converted from editorBounds, and the builder passed in is
        // returned for chaining.
        return $this$applyEditorBounds.setEditorBoundsInfo(
            builder.setEditorBounds(editorRect)
                   .setHandwritingBounds(RectConverter.toAndroidRect(editorBounds))
                   .build()
        );
    }
}
