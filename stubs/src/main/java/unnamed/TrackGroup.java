package unnamed;

import java.util.Arrays;

/** Stands in for media3's TrackGroup: formats of tracks that carry the same content. */
public final class TrackGroup {
    public final int length;
    public final MediaFormat[] formats;

    public TrackGroup(MediaFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TrackGroup && Arrays.equals(formats, ((TrackGroup) obj).formats);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(formats);
    }
}
