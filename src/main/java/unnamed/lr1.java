package unnamed;

/** Stands in for Compose's GenericShape: an outline given by its builder (nothing is drawn). */
public final class lr1 implements kb4 {
    public final b90 builder;

    public lr1(b90 builder) {
        this.builder = builder;
    }
}
