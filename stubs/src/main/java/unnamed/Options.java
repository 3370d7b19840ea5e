package unnamed;

/**
 * Stands in for Compose Material's TextFieldDefaults.colors under a file-given name: the colours
 * are kept (nothing is drawn).
 */
public final class Options {
    /** The default instance, which Defaults2 and DelegatingRenderer read. */
    public static final Options DEFAULT = new Options();

    private Options() {
    }

    public static long[] textFieldColors(long focusedText, long unfocusedText, long container, long cursor,
            long focusedIndicator, long unfocusedIndicator, long label, ComposeContext composer, int changed) {
        return new long[] {focusedText, unfocusedText, container, cursor, focusedIndicator, unfocusedIndicator, label};
    }
}
