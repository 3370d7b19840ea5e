package unnamed;

/** Stands in for Compose's Modifier companion: X is the empty modifier. */
public final class ly2 implements ModifierCompanion, EmptyModifier {
    public static final ly2 X = new ly2();

    private ly2() {
    }

    @Override
    public Modifier2 y(oy2 other) {
        // Throws when other is not a Modifier2, whereas Compose's then returns any modifier
        // unchanged.
        return (Modifier2) other;
    }

    @Override
    public boolean test(DbTransaction predicate) {
        return true;
    }

    @Override
    public Object foldIn(Object initial, SuspendFunction operation) {
        return initial;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
