package unnamed;

/** Stands in for Compose's PaddingValues type under another file-given name; PaddingValuesImpl implements it. */
public interface ContentPadding extends ScreenInsets {
}
