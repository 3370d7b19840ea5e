package unnamed;

/** Stands in for Compose's Stroke draw style under the original build's name (see Stroke). */
public final class pl4 extends Stroke {
    public pl4(float width, float miter, int cap, int join, int mask) {
        super(width, miter, cap, join, mask);
    }
}
