package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/** Stands in for the image loader's decode Options: the fields ComputeTask's decoder cases read. */
public final class DecodeOptions {
    public Context context;
    public Bitmap.Config config;
    public ColorSpace colorSpace;
    public TargetSize size;
    public ScaleMode scale;
    public boolean allowRgb565;
    public boolean premultiplied;
    public boolean preventUpscale;
    public DecodeParameters parameters;
}
