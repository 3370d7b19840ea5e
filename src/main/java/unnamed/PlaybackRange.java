package unnamed;

import java.util.List;

public final class PlaybackRange {
    public final ReadOnlyList entries;
    public final long endUs;
    public final long items;

    public PlaybackRange(List list, long items, long endUs) {
        this.entries = ReadOnlyList.copyOf(list);
        this.items = items;
        this.endUs = endUs;
        // -9223372036854775807L marks an unset value; the sum is only taken when both are set.
        this.offsetUs = (items == -9223372036854775807L || endUs == -9223372036854775807L) ? -9223372036854775807L : items + endUs;
    }
    /**
     * For example, items 1000 and endUs 500 give 1500; if either is unset the result stays unset.
     */
    public final long offsetUs;
}
