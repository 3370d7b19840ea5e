package unnamed;

/** Stands in for Compose's FocusManager: no field takes the focus in the stand-in. */
public class FocusHandle {
    /** clearFocus(): no field holds the focus, so there is nothing to clear. */
    public static void clearFocus(FocusHandle handle) {
    }
}
