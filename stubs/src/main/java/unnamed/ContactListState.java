package unnamed;

/**
 * Stands in for Compose's WindowInsets (the keyboard's) under a file-given name: how far it
 * covers the bottom of the window, in pixels at the given density.
 */
public interface ContactListState {
    int getBottom(ContactDetailState density);
}
