package unnamed;

/** Stands in for Compose's Color boxed as an object: the packed color value. */
public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }
}
