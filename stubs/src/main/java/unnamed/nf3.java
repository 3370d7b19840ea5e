package unnamed;

/** Stands in for Compose's PathNode.RelativeVerticalTo (see bf3). */
public final class nf3 extends bf3 {
    public nf3(float dy) {
        super("v", dy);
    }
}
