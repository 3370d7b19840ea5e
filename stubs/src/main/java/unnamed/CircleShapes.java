package unnamed;

/** Stands in for Compose's CircleShape (r24.a) under a file-given name. */
public final class CircleShapes {
    public static final q24 CIRCLE = r24.a;

    private CircleShapes() {
    }
}
