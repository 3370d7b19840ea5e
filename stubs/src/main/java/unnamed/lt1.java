package unnamed;

/** Stands in for Compose's GroupInfo: a group's slot index, node index and node count. */
public final class lt1 {
    public int a;
    public int b;
    public int c;

    public lt1(int slotIndex, int nodeIndex, int nodeCount) {
        this.a = slotIndex;
        this.b = nodeIndex;
        this.c = nodeCount;
    }
}
