package unnamed;

/** Stands in for a node setter (Function2) under a file-given name; q, the composite key hash's setter, is one. */
public interface UpdateBlock extends hp1 {
}
