package unnamed;

/**
 * Stands in for a merged class of library singletons told apart by kind; here the snapshot
 * mutation policies: D0 structural equality, referential equality, never equal.
 */
public class e91 {
    static final int STRUCTURAL = 0;
    static final int REFERENTIAL = 1;
    static final int NEVER = 2;

    public static final e91 D0 = new e91(STRUCTURAL);

    public final int kind;

    public e91(int kind) {
        this.kind = kind;
    }

    /** Whether writing b over a is no change. */
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case REFERENTIAL:
                return a == b;
            case NEVER:
                return false;
            default:
                return java.util.Objects.equals(a, b);
        }
    }
}
