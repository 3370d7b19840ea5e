package unnamed;

/** Stands in for Compose's Arrangement under a file-given name (Center is ku2.d). */
public final class Arrangements {
    public static final VerticalArrangement center = ku2.d;
    /** Column's default: Top. */
    public static final VerticalArrangement COLUMN_DEFAULT = ku2.c_2;
    /** Row's default: Start. */
    public static final HorizontalArrangement ROW_DEFAULT = ku2.a_2;

    /** Row's Start arrangement (ku2.a_2). */
    public static final HorizontalArrangement rowStart = ku2.a_2;
    /** Column's default, Top (ku2.c_2). */
    public static final VerticalArrangement defaultVertical = ku2.c_2;

    /** Column's Top arrangement (ku2.c_2). */
    public static final VerticalArrangement columnTop = ku2.c_2;
    public static final VerticalArrangement columnDefault = ku2.c_2;
    public static final HorizontalArrangement rowDefault = ku2.a_2;

    private Arrangements() {
    }
}
