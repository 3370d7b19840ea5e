package unnamed;

/**
 * Stands in for Compose's FocusRequester, remembered by the contact list for its search field.
 * The UI engine stand-in keeps no focus, so a request does nothing.
 */
public final class Dismisser {
    public void requestFocus() {
    }
}
