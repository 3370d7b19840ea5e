package unnamed;

/** Stands in for Compose's rowMeasurePolicy (b). */
public final class x24 {
    private x24() {
    }

    public static y24 b(yi arrangement, fs alignment, bn0 composer, int changed) {
        return new y24(arrangement, alignment);
    }
}
