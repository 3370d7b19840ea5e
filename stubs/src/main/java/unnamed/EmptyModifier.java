package unnamed;

/** Stands in for Compose's empty Modifier under a file-given name; ly2 implements it. */
public interface EmptyModifier extends Modifier2 {
    ly2 INSTANCE = ly2.X;
}
