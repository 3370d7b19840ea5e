package unnamed;

/** Stands in for Compose's PaddingValues (start, top, end, bottom), kept as given. */
public final class ad3 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ad3(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
