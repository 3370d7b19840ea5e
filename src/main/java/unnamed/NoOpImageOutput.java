/*
 * Image output that accepts available images and disable notices and does nothing with either.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.ImageOutput;

public final class NoOpImageOutput implements ImageOutput {
    @Override
    public final void onImageAvailable(long presentationTimeUs, Bitmap bitmap) {
    }

    @Override
    public final void onDisabled() {

    }
}
