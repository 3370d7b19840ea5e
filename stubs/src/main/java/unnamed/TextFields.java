package unnamed;

/**
 * Stands in for Compose Material's OutlinedTextField under a file-given name: textField takes a
 * String, valueTextField a TextFieldValue (TextInputValue), whose node turns typed text into a
 * value for the callback. Both are ub3.b's field node; textField shows its placeholder where it has no label.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void textField(String value, kotlin.jvm.functions.Function1<Object, Object> onValueChange, oy2 modifier, boolean readOnly,
            Object textStyle, Object label, Object placeholder, boolean isError, Object leadingIcon,
            KeyboardSpec keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, TextFieldColors colors, Composer composer, int changed, int changed1,
            int defaults) {
        ub3.field(value, onValueChange::invoke, null, (defaults & 4) != 0 ? null : modifier, label != null ? label : placeholder,
                (bn0) composer, leadingIcon);
    }

    public static void valueTextField(TextInputValue value, Callback1 onValueChange, oy2 modifier, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, boolean isError,
            Object visualTransformation, KeyboardSpec keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, TextFieldColors colors, Composer composer,
            int changed, int changed1, int defaults) {
        ub3.field(value, onValueChange::invoke, text -> new TextInputValue((String) text),
                (defaults & 4) != 0 ? null : modifier, label, (bn0) composer, leadingIcon);
    }
}
