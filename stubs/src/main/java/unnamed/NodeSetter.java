package unnamed;

/** Stands in for a node setter's type under a file-given name (a Function2 of node and value); dj, rm0 and q implement it. */
public interface NodeSetter extends hp1 {
}
