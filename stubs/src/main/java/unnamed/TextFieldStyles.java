package unnamed;

/** Stands in for Compose Material's OutlinedTextFieldDefaults.colors under a file-given name. */
public final class TextFieldStyles {
    private TextFieldStyles() {
    }

    public static TextFieldColors colors(long textColor, long disabledTextColor, long backgroundColor,
            long focusedBorderColor, long unfocusedBorderColor, long focusedLabelColor, long unfocusedLabelColor,
            Composer composer, int defaults) {
        return new TextFieldColors(textColor, focusedBorderColor);
    }
}
