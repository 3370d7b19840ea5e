package androidx.media3.exoplayer.image;

import android.graphics.Bitmap;

/** Stands in for media3's ImageOutput. */
public interface ImageOutput {
    void onImageAvailable(long presentationTimeUs, Bitmap bitmap);

    void onDisabled();
}
