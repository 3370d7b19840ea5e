package unnamed;

/** Stands in for Compose's FocusManager (also PhotoSource): no field takes the focus in the stand-in. */
public class FocusHandle implements PhotoSource {
    /** clearFocus(): no field holds the focus, so there is nothing to clear. */
    public static void clearFocus(FocusHandle handle) {
    }

    @Override
    public void clearFocus(boolean force) {
    }
}
