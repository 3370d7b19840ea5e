package unnamed;

/** Stands in for media3's FlacStreamMetadata: sample rate, total samples and seek table. */
public final class IndexSeekMap {
    public final int timescale;
    public final long entryCount;
    public final FlacSeekTable index;

    public IndexSeekMap(int timescale, long entryCount, FlacSeekTable index) {
        this.timescale = timescale;
        this.entryCount = entryCount;
        this.index = index;
    }

    public long getDurationUs() {
        return entryCount <= 0 ? -9223372036854775807L : entryCount * 1000000L / timescale;
    }
}
