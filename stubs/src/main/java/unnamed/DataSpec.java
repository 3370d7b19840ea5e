package unnamed;

import android.net.Uri;

/** Stands in for media3's DataSpec: what a DataSource is asked to open. */
public final class DataSpec {
    public final Uri uri;
    public final int flags;

    public DataSpec(Uri uri, int flags) {
        this.uri = uri;
        this.flags = flags;
    }
}
