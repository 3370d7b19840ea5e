package unnamed;

/** Stands in for a scope's weight(1f) modifier (ej0.a) under a file-given name. */
public final class RowModifiers {
    private RowModifiers() {
    }

    public static Modifier2 fillWeight() {
        return ej0.a();
    }
}
