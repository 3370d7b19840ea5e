package unnamed;

/** Stands in for Material's Icons.Default.Check (cr2.p) under a file-given name. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static sz1 checkIcon() {
        return cr2.p();
    }
}
