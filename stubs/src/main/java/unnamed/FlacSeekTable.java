package unnamed;

/** Stands in for media3's FlacStreamMetadata.SeekTable: sample numbers and their byte offsets. */
public final class FlacSeekTable {
    public final long[] timestamps;
    public final long[] offsets;

    public FlacSeekTable(long[] timestamps, long[] offsets) {
        this.timestamps = timestamps;
        this.offsets = offsets;
    }
}
