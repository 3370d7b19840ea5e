/*
 * Bundles a Bitmap, its byte count and an extras map in final fields. Note that the constructor
 * takes the map before the byte count.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapEntry {
    public final Bitmap bitmap;
    public final int byteCount;
    public final Map extras;

    public BitmapEntry(Bitmap bitmap, Map map, int byteCount) {
        this.bitmap = bitmap;
        this.extras = map;
        this.byteCount = byteCount;
    }
}
