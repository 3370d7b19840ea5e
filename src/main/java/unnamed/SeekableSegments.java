/*
 * Answers seek queries for a media stream from one of three stored forms. For a segment list and
 * for fixed points, startTimeUs serves as the duration. For an index, the duration comes from the
 * index map and startTimeUs is instead added as a byte offset to every index offset. The two
 * shorter constructors build the fixed-point form, and the third takes any form together with its
 * type.
 */
package unnamed;

/**
 * A {@link SeekMap} whose behaviour is selected by {@link #type}: 0 picks the earliest of several
 * segment seek maps, 1 looks positions up in an index, anything else returns fixed seek points.
 */
public class SeekableSegments implements SeekMap {
  /**
   * Holds the durationUs constructor argument despite its name.
   */
  public final long startTimeUs;
  // SeekPoints, SegmentList or IndexSeekMap, depending on the type
  public final Object seekMap;
  public int type;

  /**
   * Both seek points are the same position at time 0; a zero startPosition reuses
   * PlaybackPosition.ZERO instead of a new object.
   */
  public SeekableSegments(long durationUs, long startPosition) {
    this.type = 2;
    this.startTimeUs = durationUs;
    PlaybackPosition zero = startPosition == 0
            ? PlaybackPosition.ZERO
            : new PlaybackPosition(/* timeUs= */ 0, /* position= */ startPosition);
    this.seekMap = new SeekPoints(zero, zero);
  }

  public SeekableSegments(long durationUs) {
    this(durationUs, 0L);
  }

  public SeekableSegments(Object seekMap, int type, long durationUs) {
    this.type = type;
    this.startTimeUs = durationUs;
    this.seekMap = seekMap;
  }

  @Override
  public final boolean isSeekable() {
    // Only segment lists and indexes can seek; fixed points report false.
    switch (this.type) {
      case 0:
        return true;
      case 1:
        return true;
      default:
        return false;
    }
  }

  @Override
  public final long getDurationUs() {
    switch (this.type) {
      case 0:
        return startTimeUs;
      case 1:
        return ((IndexSeekMap) seekMap).getDurationUs();
      default:
        return startTimeUs;
    }
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    switch (type) {
      case 0:
        // segments must hold at least one entry. The candidate whose first point has the smallest
        // byte position wins, and a tie keeps the earlier segment.
        SeekPoints out = ((SegmentList) seekMap).segments[0].getSeekPoints(timeUs);
        for (int i = 1; i < ((SegmentList) seekMap).segments.length; i++) {
          SeekPoints next = ((SegmentList) seekMap).segments[i].getSeekPoints(timeUs);
          if (next.first.position < out.first.position) {
            out = next;
          }
        }
        return out;
      case 1:
        IndexSeekMap indexSeekMap = (IndexSeekMap) seekMap;
        Checks.checkNotNull(indexSeekMap.index);
        FlacSeekTable index = indexSeekMap.index;

        long[] timestamps = (long[]) index.timestamps;
        long[] elementOffsets = (long[]) index.offsets;

        // Find the last index entry at or before the requested time.
        int sampleIndex =
                MathUtil.binarySearchFloor(
                        timestamps,
                        MathUtil.clamp(indexSeekMap.timescale * timeUs / 1000000L, 0L, indexSeekMap.entryCount - 1L),
                        false);
        // A result of -1, meaning no entry at or before the time, falls back to time 0 and offset
        // 0.
        long sampleTimestamp = sampleIndex == -1 ? 0L : timestamps[sampleIndex];
        long sampleOffset = sampleIndex != -1 ? elementOffsets[sampleIndex] : 0L;
        int timescale = indexSeekMap.timescale;
        // Example: with timestamps 0, 1000, 2000, 3000, timescale 1000 and sampleIndex 2, the
        // first point is 2,000,000 µs at offsets[2] plus startTimeUs.
        long firstTimeUs = sampleTimestamp * 1000000L / timescale;
        PlaybackPosition firstSeekPoint = new PlaybackPosition(firstTimeUs, sampleOffset + startTimeUs);
        // An exact hit, or the last entry, returns one point twice because no later entry exists
        // to bracket the time.
        if (firstTimeUs == timeUs || sampleIndex == timestamps.length - 1) {
          return new SeekPoints(firstSeekPoint, firstSeekPoint);
        }

        // Otherwise the next entry gives the second point; in the example above it is 3,000,000 µs
        // at offsets[3] plus startTimeUs.
        long timeUsSecondSeekPoint = timestamps[sampleIndex + 1];
        long secondSampleOffset = elementOffsets[sampleIndex + 1];
        PlaybackPosition secondSeekPoint =
                new PlaybackPosition(
                        timeUsSecondSeekPoint * 1000000L / timescale,
                        startTimeUs + secondSampleOffset);
        return new SeekPoints(firstSeekPoint, secondSeekPoint);
      default:
        // The stored fixed points are returned whatever timeUs is.
        return (SeekPoints) seekMap;
    }
  }

}
