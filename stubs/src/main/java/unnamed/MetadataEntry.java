package unnamed;

import android.os.Parcelable;

/** Stands in for media3's Metadata.Entry. */
public interface MetadataEntry extends Parcelable {
}
