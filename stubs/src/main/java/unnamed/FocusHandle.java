package unnamed;

/** Stands in for Compose's FocusManager: it keeps whether some field holds the focus. */
public class FocusHandle {
    public boolean focused;

    /** clearFocus(): no field holds the focus afterwards. */
    public static void clearFocus(FocusHandle handle) {
        handle.focused = false;
    }
}
