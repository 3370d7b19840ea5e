/*
 * Seek map that is always seekable and returns one exact seek point per request. The chunk
 * extractor turns the requested time into a raw offset, and ChunkMath.computeOffset maps that
 * offset to a byte position using the stored first-frame, data-start and data-end offsets and the
 * time scale. The duration given at construction is returned unchanged.
 */
package unnamed;

public final class ChunkedSeekMap implements SeekMap {

    public final ChunkExtractor source;
    public final long durationUs;
    public final long firstFrameOffset;
    public final long dataEndOffset;
    public final long dataStartOffset;
    public final long timeScale;

    public ChunkedSeekMap(ChunkExtractor fragment, long duration, long firstFrame, long dataEnd, long dataStart, long timeScale) {
        this.source = fragment;
        this.durationUs = duration;
        this.firstFrameOffset = firstFrame;
        this.dataEndOffset = dataEnd;
        this.dataStartOffset = dataStart;
        this.timeScale = timeScale;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long offset = this.source.getByteOffset(timeUs);
        // Passes a fixed 0L next to the stored boundaries, and the result becomes the byte
        // position of the returned point.
        long byteOffset = ChunkMath.computeOffset(offset, 0L, this.firstFrameOffset, this.dataEndOffset, this.dataStartOffset, this.timeScale);
        PlaybackPosition point = new PlaybackPosition(timeUs, byteOffset);
        // The same point fills both halves, so callers always get an exact hit rather than a pair
        // around the time.
        return new SeekPoints(point, point);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
