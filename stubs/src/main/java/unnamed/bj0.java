package unnamed;

/** Stands in for Compose's columnMeasurePolicy (a). */
public final class bj0 {
    private bj0() {
    }

    public static dj0 a(zi arrangement, es alignment, bn0 composer, int changed) {
        return new dj0(arrangement, alignment);
    }
}
