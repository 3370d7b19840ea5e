package unnamed;

/** Stands in for Compose's FocusManager as the profile screen uses it (the name is the file's). */
public interface PhotoSource {
    /** Takes the focus from the focused field. */
    void clearFocus(boolean force);
}
