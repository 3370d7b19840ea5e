package unnamed;

/** Stands in for Compose's SoftwareKeyboardController as the profile screen uses it (the name is the file's). */
public interface PhotoRepository {
    /** Hides the on-screen keyboard. */
    void hide();
}
