package unnamed;

import android.os.Parcelable;

/** Stands in for media3's Id3Frame: a parcelable metadata frame with its id. */
public abstract class KeyedParcelable implements Parcelable {
    public final String key;

    public KeyedParcelable(String key) {
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
