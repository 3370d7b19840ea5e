package unnamed;

/** Stands in for Compose's KeyboardActions (its done callback); no IME runs it here. */
public final class KeyboardHandlers {
    /** The mask's bits leave out the other actions (onGo, onNext, onPrevious, onSearch, onSend). */
    public KeyboardHandlers(Object onDone, int mask) {
    }
}
