package unnamed;

/** Stands in for media3's SeekMap.SeekPoints: the points around a seek time. */
public final class SeekPoints {
    public final PlaybackPosition first;
    public final PlaybackPosition second;

    public SeekPoints(PlaybackPosition first, PlaybackPosition second) {
        this.first = first;
        this.second = second;
    }
}
