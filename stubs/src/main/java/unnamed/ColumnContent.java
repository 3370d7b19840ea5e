package unnamed;

/** Stands in for Compose's ColumnScope under a file-given name (a card's content scope); z24 is one. */
public interface ColumnContent extends ColumnScope {
}
