package unnamed;

/** Stands in for Compose's Modifier companion (the empty modifier) under a file-given name. */
public interface ModifierCompanion extends Modifier2 {
    ly2 INSTANCE = ly2.X;
    ly2 X = ly2.X;
    ly2 instance = ly2.X;
}
