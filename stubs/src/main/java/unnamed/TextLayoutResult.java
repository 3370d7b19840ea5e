package unnamed;

/**
 * Stands in for Compose's TextFieldValue (yu4) under a name one file gives it: that file reads the
 * text as {@code layoutInput.text}. yu4 extends it.
 */
public class TextLayoutResult extends EditorValue {
    public final RichText layoutInput;

    public TextLayoutResult(RichText text, long selection, SelectionRange composition) {
        super(text, selection, composition);
        this.layoutInput = text;
    }
}
