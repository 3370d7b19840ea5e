package unnamed;

/** Stands in for media3's ExtractorInput, as far as its callers use it. */
public interface InputReader {
    /** Moves the peek position back to the read position. */
    void rewind();
}
