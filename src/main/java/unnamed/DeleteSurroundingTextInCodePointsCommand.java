/*
 * Edit command that deletes a number of code points before the cursor and after the anchor. It
 * turns code-point counts into char counts by checking for surrogate pairs, then deletes the after
 * range before the before range. The constructor rejects negative lengths.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements EditOp {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextInCodePointsCommand(int i, int i2) {
        this.lengthBeforeCursor = i;
        this.lengthAfterCursor = i2;
        if (i >= 0 && i2 >= 0) {
            return;
        }
        Preconditions.throwIllegalArgument(StringBuilderFactory.join("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ", i, " and ", i2, " respectively."));
        throw null;
    }

    // Counts surrogate pairs as one code point on each side before deleting
    @Override
    public final void apply(EditBuffer editBuffer) {
        int i = 0;
        int i2 = 0;
        // Walks back one code point per step. When the run reaches the start of the text, the
        // count is clamped to the cursor position.
        for (int i3 = 0; i3 < this.lengthBeforeCursor; i3++) {
            int i4 = i2 + 1;
            int i5 = editBuffer.cursor;
            if (i5 <= i4) {
                i2 = i5;
                break;
            }
            char high = editBuffer.charAt((i5 - i4) - 1);
            char low = editBuffer.charAt(editBuffer.cursor - i4);
            // Example: with "a😀b" and the cursor at 3, one step sees a high surrogate at 1 and a
            // low surrogate at 2, so it counts 2 chars and the whole emoji is deleted.
            i2 = (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) ? i2 + 2 : i4;
        }
        for (int i6 = 0; i6 < this.lengthAfterCursor; i6++) {
            int i7 = i + 1;
            int i8 = editBuffer.anchor;
            TextStorage textStorage = (TextStorage) editBuffer.storage;
            // Stops at the end of storage and clamps the count to the chars remaining after the
            // anchor.
            if (i8 + i7 >= textStorage.length()) {
                i = textStorage.length() - editBuffer.anchor;
                break;
            }
            char high = editBuffer.charAt((editBuffer.anchor + i7) - 1);
            char low = editBuffer.charAt(editBuffer.anchor + i7);
            i = (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) ? i + 2 : i7;
        }
        // The after range is deleted first, and the cursor is read again afterwards, so the second
        // delete uses an up-to-date offset.
        int i9 = editBuffer.anchor;
        editBuffer.delete(i9, i + i9);
        int i10 = editBuffer.cursor;
        editBuffer.delete(i10 - i2, i10);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingTextInCodePointsCommand deleteSurroundingTextInCodePointsCommand = (DeleteSurroundingTextInCodePointsCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextInCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextInCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return StringBuilderFactory.appendIntAndClose(sb, this.lengthAfterCursor, ')');
    }
}
