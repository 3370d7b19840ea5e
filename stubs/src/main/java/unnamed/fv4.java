package unnamed;

/** Stands in for Compose's TextInputService: the platform keyboard a text field opens a session with. */
public final class fv4 {
}
