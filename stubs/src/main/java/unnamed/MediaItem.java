package unnamed;

import android.net.Uri;

/** Stands in for media3's MediaItem: what a player is asked to play. */
public final class MediaItem {
    public final Uri uri;

    public MediaItem(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "MediaItem(" + uri + ")";
    }
}
