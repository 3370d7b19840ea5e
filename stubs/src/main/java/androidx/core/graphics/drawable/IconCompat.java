package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;

/** Stands in for androidx.core's IconCompat: a bitmap icon (type 1), handed on as a platform Icon. */
public class IconCompat {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    public Object mObj1;

    public IconCompat(int type) {
    }

    public Icon toIcon() {
        return Icon.createWithBitmap((Bitmap) mObj1);
    }
}
