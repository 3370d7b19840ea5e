package unnamed;

/** Stands in for Compose's SlotWriter: d begins an insert, t moves a group in from another table, j ends the insert. */
public abstract class be4 {
    public abstract void d();

    public abstract void t(zd4 table, int index);

    public abstract void j();
}
