package unnamed;

import android.util.Size;

/** Stands in for CameraX's SizeUtil. */
public final class SizeUtil {
    private SizeUtil() {
    }

    public static int area(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
