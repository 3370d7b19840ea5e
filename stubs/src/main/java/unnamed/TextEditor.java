package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stands in for Compose's AndroidComposeView as text input reads it: its position in the window
 * (a packed Offset) and its view-to-window transform, brought up to date by updateWindowPosition.
 */
public abstract class TextEditor extends ViewGroup {
    public final float[] viewToWindowMatrix = Matrix4.create();
    public final float[] tmpMatrix = Matrix4.create();
    public long windowPosition;

    protected TextEditor(Context context) {
        super(context);
    }

    public void updateWindowPosition() {
        int[] location = new int[2];
        getLocationInWindow(location);
        windowPosition = js2.a(location[0], location[1]);
    }
}
