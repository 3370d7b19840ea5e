package unnamed;

/** Stands in for Compose's Modifier companion under a file-given name: INSTANCE is the empty modifier ly2.X. */
public final class BaseModifier {
    private BaseModifier() {
    }

    public static final ly2 INSTANCE = ly2.X;
}
