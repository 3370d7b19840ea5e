package unnamed;

/**
 * Stands in for Compose's RoundedCornerShape: corners in dp (top start, top end, bottom end,
 * bottom start), or a percent of the size; nothing is drawn.
 */
public final class q24 implements kb4, SlotMarker, RoundedShape, ButtonShape, ShapeValue {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final int percent;

    public q24(float corner) {
        this(corner, corner, corner, corner, 0);
    }

    public q24(float topStart, float topEnd, float bottomEnd, float bottomStart, int percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof q24)) {
            return false;
        }
        q24 shape = (q24) other;
        return shape.topStart == topStart && shape.topEnd == topEnd && shape.bottomEnd == bottomEnd
                && shape.bottomStart == bottomStart && shape.percent == percent;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(topStart, topEnd, bottomEnd, bottomStart, percent);
    }
}
