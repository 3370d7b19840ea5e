package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

/** Stands in for the image loader's API 26 helper that sets the preferred color space. */
public final class ColorSpaces {
    private ColorSpaces() {
    }

    public static void setPreferred(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
