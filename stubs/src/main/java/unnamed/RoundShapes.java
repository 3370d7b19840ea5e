package unnamed;

/** Stands in for Compose's CircleShape under a file-given name (r24.a). */
public final class RoundShapes {
    public static final q24 CIRCLE = r24.a;

    private RoundShapes() {
    }
}
