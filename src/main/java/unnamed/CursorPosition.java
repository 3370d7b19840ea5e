/*
 * Names the three text positions: the cursor and the two selection ends.
 */
package unnamed;

public enum CursorPosition {
    Cursor,
    SelectionStart,
    SelectionEnd
}
