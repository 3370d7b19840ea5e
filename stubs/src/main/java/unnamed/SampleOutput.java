package unnamed;

/** Stands in for media3's TrackOutput: where an extractor writes samples. */
public interface SampleOutput {
    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
