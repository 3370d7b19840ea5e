package unnamed;

import android.graphics.drawable.Drawable;

/** Stands in for the image loader's DecodeResult: the drawable (whether it was sampled down is not used). */
public final class DecodedImage {
    public final Drawable drawable;

    public DecodedImage(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
    }
}
