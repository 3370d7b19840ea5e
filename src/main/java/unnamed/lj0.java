package unnamed;

/** A styled bubble's outline: rounded corners with a tail of the given height on the right or left (nothing is drawn). */
public final class lj0 implements kb4 {
    public final float corner;
    public final float tailHeight;
    public final boolean tailOnRight;

    public lj0(float corner, float tailHeight, boolean tailOnRight) {
        this.corner = corner;
        this.tailHeight = tailHeight;
        this.tailOnRight = tailOnRight;
    }
}
