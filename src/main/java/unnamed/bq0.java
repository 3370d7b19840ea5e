package unnamed;

/** The round icon button of a contact card: {@link ContactComposablesKt#clickableSurfaceItem} under its original name. */
public final class bq0 {
    private bq0() {
    }

    public static void a(sz1 icon, long color, ro1 onClick, float size, float iconSize, bn0 composer, int changed) {
        ContactComposablesKt.clickableSurfaceItem(icon, color, onClick::o, size, iconSize, composer, changed);
    }
}
