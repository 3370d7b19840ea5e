package unnamed;

/** Stands in for Compose's LinearGradient brush: its colours and the start and end offsets, kept as given. */
public final class hl2 {
    public final java.util.List colors;
    public final long start;
    public final long end;

    public hl2(java.util.List colors, long start, long end) {
        this.colors = colors;
        this.start = start;
        this.end = end;
    }
}
