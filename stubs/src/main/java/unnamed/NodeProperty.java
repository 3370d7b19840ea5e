package unnamed;

/** Stands in for a node property setter's type under a file-given name; rm0 implements it. */
public interface NodeProperty extends hp1 {
}
