package unnamed;

/** Stands in for Compose Material's TextFieldColors: the colours it is given; nothing is drawn. */
public final class TextFieldColors {
    public final long textColor;
    public final long focusedBorderColor;

    public TextFieldColors(long textColor, long focusedBorderColor) {
        this.textColor = textColor;
        this.focusedBorderColor = focusedBorderColor;
    }
}
