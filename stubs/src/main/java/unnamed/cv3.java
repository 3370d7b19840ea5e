package unnamed;

/** Stands in for Compose's geometry Rect under the original build's name (see ChatRect). */
public final class cv3 extends ChatRect {
    public cv3(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
