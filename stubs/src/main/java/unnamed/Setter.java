package unnamed;

/** Stands in for Compose's node factory type under a file-given name; sn0 implements it. */
public interface Setter {
}
