package unnamed;

/** Stands in for an obfuscated library base class that keeps an index. */
public abstract class IndexedBase {
    public final int index;

    public IndexedBase(int index) {
        this.index = index;
    }
}
