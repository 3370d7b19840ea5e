package unnamed;

/** Stands in for Compose's text toolbar handle state: which handles a text field shows. */
public enum HandleState {
    None,
    Selection,
    Cursor
}
