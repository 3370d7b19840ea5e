package unnamed;

/** Stands in for Compose's row measure policy under another file-given name; y24 implements it. */
public interface RowPolicy {
}
