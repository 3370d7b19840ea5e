package unnamed;

/** Stands in for media3's SeekMap: where in a stream a time can be found. */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
