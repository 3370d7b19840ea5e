package unnamed;

import android.net.Uri;

/** Stands in for media3's MediaItem factory under the original build's name. */
public final class yt2 {
    private yt2() {
    }

    /** MediaItem.fromUri. */
    public static MediaItem a(Uri uri) {
        return new MediaItem(uri);
    }
}
