package unnamed;

/** Stands in for Compose's LazyListItemProvider: each item's key and (through b) its content type. */
public abstract class vf2 {
    /** Stands in for Compose's LazyLayoutIntervalContent: N gives an item's content type. */
    public interface Content {
        Object N(int index);
    }

    public final Content b;

    protected vf2(Content b) {
        this.b = b;
    }

    public abstract Object getKey(int index);
}
