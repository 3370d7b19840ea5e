package unnamed;

/** Stands in for Compose's ImageVector type under a file-given name; sz1 implements it. */
public interface IconVector {
}
