package unnamed;

/** Stands in for Compose's PaddingValues type under a file-given name; PaddingValuesImpl implements it. */
public interface ScreenInsets {
}
