/*
 * Metadata entry that holds an ordered list of slow-motion segments. The constructor rejects
 * overlapping segments, and the list is compared, hashed, printed and parcelled as a whole.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SlowMotionSegments implements MetadataEntry {
    public static final Parcelable.Creator<SlowMotionSegments> CREATOR = new MetadataCreator(12);
    public final ArrayList segments;

    public SlowMotionSegments(ArrayList list) {
        this.segments = list;
        boolean isEmpty = list.isEmpty();
        boolean overlapping = false;
        // Each segment must start at or after the end of the previous one. For example, 0–100
        // followed by 100–200 passes, while 0–100 followed by 50–150 fails. An empty list passes.
        if (!isEmpty) {
            // Segments must be ordered and must not overlap.
            long end = ((SlowMotionSegment) list.get(0)).endTimeMs;
            for (int i = 1; i < list.size(); i++) {
                if (((SlowMotionSegment) list.get(i)).startTimeMs < end) {
                    overlapping = true;
                    break;
                }
                end = ((SlowMotionSegment) list.get(i)).endTimeMs;
            }
        }
        // checkArgument fails the construction when an overlap was found.
        Checks.checkArgument(!overlapping);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Only objects of exactly this class can be equal, and only when their segment lists
            // are equal.
            if (SlowMotionSegments.class == obj.getClass()) {
                return this.segments.equals(((SlowMotionSegments) obj).segments);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SlowMotion: segments=");
        stringBuilder.append(this.segments);
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the segment list is written to the parcel.
        parcel.writeList(this.segments);
    }
}
