package unnamed;

/** Stands in for Compose's row measure policy factory under a file-given name. */
public final class Rows {
    private Rows() {
    }

    public static y24 measurePolicy(Object arrangement, Object alignment, ComposeContext composer, int changed) {
        return new y24(arrangement, alignment);
    }
}
