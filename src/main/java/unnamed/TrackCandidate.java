package unnamed;

/**
 * Base for one track within a group. It records the group index, the group, the track index and
 * the format looked up from the group's formats array. Subclasses supply a score and a pairwise
 * comparison.
 */
public abstract class TrackCandidate {
    public final int trackGroupIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final MediaFormat format;

    public TrackCandidate(int i, TrackGroup trackGroup, int i2) {
        this.trackGroupIndex = i;
        this.trackGroup = trackGroup;
        this.trackIndex = i2;
        // The track index must be within the formats array, or construction throws.
        this.format = trackGroup.formats[i2];
    }

    public abstract int getScore();

    public abstract boolean isBetterThan(TrackCandidate other);
}
