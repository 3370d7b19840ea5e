package unnamed;

/** Stands in for merged Compose statics; here q: Material's KeyboardArrowRight icon. */
public final class ar2 {
    private static final sz1 ARROW_RIGHT = new sz1("KeyboardArrowRight");

    private ar2() {
    }

    public static sz1 q() {
        return ARROW_RIGHT;
    }
}
