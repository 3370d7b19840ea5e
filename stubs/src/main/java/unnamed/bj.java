package unnamed;

/**
 * Stands in for Compose's spaced arrangement (Arrangement.spacedBy): a gap in dp, whether it
 * follows the layout direction, and an alignment for the rest; nothing is placed.
 */
public final class bj implements yi, zi, HorizontalArrangement, VerticalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public bj(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bj && ((bj) other).space == space && ((bj) other).rtlMirror == rtlMirror
                && java.util.Objects.equals(((bj) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(space, rtlMirror, alignment);
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}
