package unnamed;

/** Stands in for Compose's SlotTable: a is the group index an anchor stands at. */
public abstract class zd4 {
    public abstract int a(f6 anchor);
}
