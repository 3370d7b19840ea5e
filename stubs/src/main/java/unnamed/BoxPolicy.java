package unnamed;

/** Stands in for Compose's box measure policy type under a file-given name; ts2 implements it. */
public interface BoxPolicy {
}
