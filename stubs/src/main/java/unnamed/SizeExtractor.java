package unnamed;

import android.util.Size;

/** Stands in for CameraX's SizeUtil area helper. */
public final class SizeExtractor {
    private SizeExtractor() {
    }

    public static int measure(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
