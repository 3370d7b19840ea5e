package unnamed;

/**
 * Stands in for merged Compose statics: arrangements (a_2 Start, c_2 Top, d Center,
 * e SpaceBetween, contentAlignment Center) and the rectangle shape (k).
 */
public final class ku2 {
    /** The Person icon. */
    public static sz1 w() {
        return new sz1("Filled.Person");
    }

    /** The empty modifier (Modifier companion). */
    public static final ly2 f = ly2.X;
    public static final NamedArrangement a_2 = new NamedArrangement("Start");
    public static final NamedArrangement c_2 = new NamedArrangement("Top");
    public static final NamedArrangement d = new NamedArrangement("Center");
    public static final NamedArrangement e = new NamedArrangement("SpaceBetween");
    public static final NamedArrangement contentAlignment = d;
    public static final aw k = new aw(-2);

    private ku2() {
    }

    /** The cached group-add icon, built on first use. */
    public static sz1 groupAddIcon;
}
