package unnamed;

import android.graphics.Bitmap;

/** Stands in for Compose's ImageBitmap over an android Bitmap. */
public final class ga {
    public final Bitmap bitmap;

    public ga(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
