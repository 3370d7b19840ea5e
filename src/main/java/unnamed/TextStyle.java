package unnamed;

/**
 * The app's colour palette ({@link sr3}) under a name one file gives it, with the three colours
 * that file reads: a filled button's container and content colours and an icon's tint.
 */
public abstract class TextStyle extends ThemeColors {
    /** A filled button's container: the accent. */
    public long containerColor;
    /** Content on a filled button: the content colour on the accent. */
    public long contentColor;
    /** An icon's tint: the secondary text colour. */
    public long tint;
    /** Body text: the primary text colour. */
    public long bodyStyle;
}
