package unnamed;

/**
 * Stands in for Compose's EditingBuffer under the name edit commands use: the text, the cursor
 * (selection start) and the anchor (selection end).
 */
public final class EditBuffer {
    public final Object storage;
    public int cursor;
    public int anchor;

    public EditBuffer(CharSequence text, int cursor, int anchor) {
        this.storage = new TextStorage(text);
        this.cursor = cursor;
        this.anchor = anchor;
    }

    public char charAt(int index) {
        return ((TextStorage) storage).text.charAt(index);
    }

    /** Removes start..end and moves the cursor and anchor as the text before them shrinks. */
    public void delete(int start, int end) {
        ((TextStorage) storage).text.delete(start, end);
        cursor = shift(cursor, start, end);
        anchor = shift(anchor, start, end);
    }

    private static int shift(int offset, int start, int end) {
        if (offset <= start) {
            return offset;
        }
        return offset >= end ? offset - (end - start) : start;
    }
}
