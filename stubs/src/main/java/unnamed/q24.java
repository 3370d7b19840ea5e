package unnamed;

/** Stands in for Compose's RoundedCornerShape (corner size in dp); nothing is drawn. */
public final class q24 {
    public final float corner;

    public q24(float corner) {
        this.corner = corner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q24 && ((q24) other).corner == corner;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(corner);
    }
}
