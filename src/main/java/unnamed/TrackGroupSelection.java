/*
 * Pairs a TrackGroup with a read-only list of track indices. Every index is checked against the
 * group length at construction, and equality and hashing use both the group and the list.
 */
package unnamed;

import java.util.Collections;

public final class TrackGroupSelection {
    public final TrackGroup trackGroup;
    public final ReadOnlyList trackIndices;

    static {
        MediaUtil.keyFor(0);
        MediaUtil.keyFor(1);
    }

    public TrackGroupSelection(TrackGroup trackGroup, IndexList indices) {
        // An empty list passes. Otherwise the smallest index must be at least 0 and the largest
        // below the group length, so with a length of 3 the indices [0, 3] throw.
        if (!indices.isEmpty() && (((Integer) Collections.min(indices)).intValue() < 0 || ((Integer) Collections.max(indices)).intValue() >= trackGroup.length)) {
            throw new IndexOutOfBoundsException();
        }
        this.trackGroup = trackGroup;
        this.trackIndices = ReadOnlyList.copyOf(indices);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class rather than instanceof.
        if (obj == null || TrackGroupSelection.class != obj.getClass()) {
            return false;
        }
        TrackGroupSelection trackGroupSelection = (TrackGroupSelection) obj;
        return this.trackGroup.equals(trackGroupSelection.trackGroup) && this.trackIndices.equals(trackGroupSelection.trackIndices);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.trackGroup.hashCode();
        // The hash is the indices hash times 31 plus the group hash.
        return (this.trackIndices.hashCode() * 31) + hashCode;
    }
}
