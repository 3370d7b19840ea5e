package unnamed;

/** Stands in for media3's OggSeeker. */
public interface StreamSeeker {
    long getPosition(InputReader input);

    SeekMap createSeekMap();

    void seekTo(long position);
}
