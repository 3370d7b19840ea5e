package unnamed;

/** Stands in for Compose's column measure policy under another file-given name; dj0 implements it. */
public interface ColumnPolicy {
}
