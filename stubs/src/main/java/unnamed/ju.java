package unnamed;

/** Stands in for Compose's BorderStroke under the original build's name: the width and brush it is given. */
public final class ju {
    public final float width;
    public final Object brush;

    public ju(float width, Object brush) {
        this.width = width;
        this.brush = brush;
    }
}
