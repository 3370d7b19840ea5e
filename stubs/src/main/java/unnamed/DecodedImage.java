package unnamed;

import android.graphics.drawable.Drawable;

/** Stands in for the image loader's DecodeResult: the drawable and whether it was sampled down. */
public final class DecodedImage {
    public final Drawable drawable;
    public final boolean isSampled;

    public DecodedImage(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
