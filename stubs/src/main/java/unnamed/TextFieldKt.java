package unnamed;

/** Stands in for Compose Material's TextField (TextFieldKt) under a file-given name (ub3.b). */
public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void TextField(String value, DbTransaction onValueChange, oy2 modifier, boolean readOnly,
            Object textStyle, Object label, Object placeholder, boolean isError, Object leadingIcon,
            Object trailingIcon, Object supportingText, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object colors, Composer composer, int changed, int changed1,
            int defaults) {
        ub3.b(value, onValueChange::invoke, modifier, readOnly, textStyle, label, placeholder, isError, leadingIcon,
                trailingIcon, supportingText, singleLine, maxLines, minLines, visualTransformation, null, (bn0) composer,
                changed, changed1, defaults);
    }
}
