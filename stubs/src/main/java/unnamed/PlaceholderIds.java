package unnamed;

/** Stands in for media3's placeholder period uid. */
public final class PlaceholderIds {
    public static final Object DUMMY_UID = new Object();

    private PlaceholderIds() {
    }
}
