package unnamed;

/** Stands in for Compose's RoundedCornerShape(dp) factory under a file-given name (r24.a). */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static ShapeValue roundedCorners(float corner) {
        return r24.a(corner);
    }
}
