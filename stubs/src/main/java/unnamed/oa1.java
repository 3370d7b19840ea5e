package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

/** Stands in for the emoji library's input filter helper that runs loaded emoji support over a field's text. */
public final class oa1 {
    private oa1() {
    }

    /** When the load state is 1 (loaded), processes the field's text again and keeps its selection. */
    public static void a(EditText editText, int loadState) {
        if (editText == null || loadState != 1 || !x91.c()) {
            return;
        }
        Editable text = editText.getEditableText();
        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);
        x91.a().process(text);
        if (start >= 0 && end >= 0) {
            Selection.setSelection(text, start, end);
        }
    }
}
