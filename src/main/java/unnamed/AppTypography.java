package unnamed;

/** The app's text styles: a screen title, a headline, body text and a caption (sizes in sp). */
public final class AppTypography {
    public final gw4 title = style(28, 34);
    public final gw4 headline = style(22, 28);
    public final gw4 caption = style(12, 16);

    public final gw4 getTitle() {
        return title;
    }

    private static gw4 style(int size, int lineHeight) {
        return new gw4(ii0.g, TextUnits.sp(size), null, 0L, 0, TextUnits.sp(lineHeight), 0);
    }
}
