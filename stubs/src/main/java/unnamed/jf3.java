package unnamed;

/** Stands in for Compose's PathNode.HorizontalTo (see bf3). */
public final class jf3 extends bf3 {
    public jf3(float x) {
        super("H", x);
    }
}
