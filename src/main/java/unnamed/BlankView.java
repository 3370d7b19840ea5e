/*
 * Extends d61 with empty dispatchDraw and dispatchGetDisplayList overrides, so both dispatch calls
 * on this view do nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class BlankView extends d61 {
    public BlankView(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
