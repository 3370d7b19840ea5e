/*
 * Wraps an InputConnection so both delete calls first pass the editor's editable text and the
 * requested lengths to aw.x, and fall back to the base connection only when aw.x returns false.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class TextDeleteInputConnection extends InputConnectionWrapper {
    public final zg editorView;
    public final aw inputFilter;

    public TextDeleteInputConnection(zg editorView, InputConnection base, EditorInfo editorInfo) {
        // With mutable set to false, InputConnectionWrapper allows its target to be set only once.
        super(base, false);
        this.editorView = editorView;
        this.inputFilter = new aw(9);

        if (x91.c()) {
            x91.a().h(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editable = editorView.getEditableText();
        this.inputFilter.getClass();
        return aw.x(this, editable, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editable = editorView.getEditableText();
        this.inputFilter.getClass();
        // The last argument to aw.x is true here and false in the plain variant, the only
        // difference between the two calls.
        return aw.x(this, editable, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
