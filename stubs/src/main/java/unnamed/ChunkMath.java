package unnamed;

/** Stands in for media3's BinarySearchSeeker byte estimate for a binary-search seek. */
public final class ChunkMath {
    private ChunkMath() {
    }

    /** Guesses the byte position of a target time between a floor and a ceiling. */
    public static long computeOffset(long targetTime, long floorTime, long ceilingTime, long floorBytePosition,
            long ceilingBytePosition, long approxBytesPerFrame) {
        if (floorBytePosition + 1 >= ceilingBytePosition || floorTime + 1 >= ceilingTime) {
            return floorBytePosition;
        }
        float bytesPerTimeUnit = (float) (ceilingBytePosition - floorBytePosition) / (ceilingTime - floorTime);
        long bytesToSkip = (long) ((targetTime - floorTime) * bytesPerTimeUnit);
        long estimate = floorBytePosition + bytesToSkip - approxBytesPerFrame - bytesToSkip / 20;
        return Math.max(floorBytePosition, Math.min(estimate, ceilingBytePosition - 1));
    }
}
