package unnamed;

/** Stands in for an obfuscated library object pool of a given size. */
public class Pool {
    public final int maxSize;

    public Pool(int maxSize) {
        this.maxSize = maxSize;
    }
}
