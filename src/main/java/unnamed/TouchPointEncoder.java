/*
 * Reads a pointer's raw screen coordinates from a motion event and returns the long that js2.a
 * builds from them.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchPointEncoder {
    public static final TouchPointEncoder INSTANCE = new TouchPointEncoder();

    public final long packRawCoordinates(MotionEvent event, int pointerIndex) {
        float rawPointerX = event.getRawX(pointerIndex);
        float rawPointerY = event.getRawY(pointerIndex);
        return js2.a(rawPointerX, rawPointerY);
    }
}
