package unnamed;

/** Stands in for media3's BinarySearchSeeker.SeekTimestampConverter: a time as a search target. */
public interface ChunkExtractor {
    long getByteOffset(long timeUs);
}
