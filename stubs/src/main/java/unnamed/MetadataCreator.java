package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** Stands in for media3's metadata Parcelable creators: kind 3 reads a binary frame, 12 slow-motion segments. */
public final class MetadataCreator implements Parcelable.Creator {
    public final int kind;

    public MetadataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 3) {
            return new ByteBlobParcelable(parcel);
        }
        // Any kind but 3 reads slow-motion segments, and no kind is rejected.
        ArrayList segments = new ArrayList();
        parcel.readList(segments, SlowMotionSegment.class.getClassLoader());
        return new SlowMotionSegments(segments);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 3 ? new ByteBlobParcelable[size] : new SlowMotionSegments[size];
    }
}
