package unnamed;

/** Stands in for the node's key-hash setter type under a file-given name; q implements it. */
public interface KeyHashSetter extends hp1 {
}
