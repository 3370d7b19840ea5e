package unnamed;

/** Stands in for Compose's Text under a file-given name: TextComposables' text (mv4.b). */
public final class TextComposable extends TextComposables {
    /** LocalTextStyle. */
    public static final ok4 localTextStyle = SnackbarHost.localTextStyle;

    private TextComposable() {
    }
}
