package unnamed;

/** Stands in for a node setter's type under a file-given name; dj, rm0 and q implement it. */
public interface NodeSetter {
}
