package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * Stands in for Compose's PlatformTextInputMethodRequest under a file-given name: what a text
 * input session asks the view for (InputConnectionProvider is one).
 */
public interface ViewHolderHandle {
    InputConnection createInputConnection(EditorInfo editorInfo);
}
