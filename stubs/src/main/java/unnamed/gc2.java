package unnamed;

/** Stands in for Compose's KeyInfo: a group's key, object key, location in the slot table, node count and index. */
public final class gc2 {
    public final int a;
    public final Object b;
    public final int c;
    public final int d;
    public final int e;

    public gc2(int key, Object objectKey, int location, int nodes, int index) {
        this.a = key;
        this.b = objectKey;
        this.c = location;
        this.d = nodes;
        this.e = index;
    }
}
