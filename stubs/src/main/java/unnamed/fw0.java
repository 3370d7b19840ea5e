package unnamed;

/**
 * Stands in for Compose's default indication node: whether its element is pressed (p0), hovered
 * (q0) or focused (r0), which decides the overlay it would draw.
 */
public final class fw0 {
    public boolean p0;
    public boolean q0;
    public boolean r0;
}
