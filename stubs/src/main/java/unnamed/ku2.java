package unnamed;

/** Stands in for merged Compose statics: arrangements (a_2 Start, c_2 Top) and the rectangle shape (k). */
public final class ku2 {
    public static final yi a_2 = new yi("Start");
    public static final zi c_2 = new zi("Top");
    public static final aw k = new aw(-2);

    private ku2() {
    }
}
