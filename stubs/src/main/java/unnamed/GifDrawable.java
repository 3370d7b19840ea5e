package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Stands in for the image loader's MovieDrawable: draws the first frame of movie. */
public final class GifDrawable extends Drawable {
    public final Movie movie;
    public final Bitmap.Config config;
    public final ScaleMode scale;
    public int repeatCount;
    public Object animatedTransformation;
    public OpacityChange opacity;
    public boolean transformationEnabled;

    public GifDrawable(Movie movie, Bitmap.Config config, ScaleMode scale) {
        this.movie = movie;
        this.config = config;
        this.scale = scale;
    }

    @Override
    public void draw(Canvas canvas) {
        // Only frame 0 is drawn, unscaled at the origin, while MovieDrawable animates frames and
        // scales them to its bounds.
        movie.setTime(0);
        movie.draw(canvas, 0f, 0f);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return movie.isOpaque() ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }
}
