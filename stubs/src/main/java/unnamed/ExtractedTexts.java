/*
 * Reports the whole text as changed, with selection; single-line when no newline.
 */
package unnamed;

import android.view.inputmethod.ExtractedText;

/** Stands in for Compose's TextFieldValue.toExtractedText: the whole text with its selection for the input method. */
public final class ExtractedTexts {
    private ExtractedTexts() {
    }

    public static ExtractedText toExtractedText(EditorValue value) {
        ExtractedText extracted = new ExtractedText();
        String text = value.annotatedText.text;
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialEndOffset = text.length();
        extracted.partialStartOffset = -1;
        extracted.selectionStart = SelectionRange.getStart(value.selection);
        extracted.selectionEnd = SelectionRange.getEnd(value.selection);
        extracted.flags = text.indexOf('\n') < 0 ? ExtractedText.FLAG_SINGLE_LINE : 0;
        return extracted;
    }
}
