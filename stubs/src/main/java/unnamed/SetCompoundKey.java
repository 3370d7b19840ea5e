package unnamed;

/** Stands in for the compound-key setter's type under a file-given name; q implements it. */
public interface SetCompoundKey extends hp1 {
}
