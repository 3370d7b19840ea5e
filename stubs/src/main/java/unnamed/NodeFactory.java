package unnamed;

/** Stands in for Compose's node factory type under another file-given name; sn0 implements it. */
public interface NodeFactory {
}
