package unnamed;

/** Stands in for Compose's KeyboardActions: keeps the done callback it is given (no IME runs it here). */
public final class KeyboardHandlers {
    public final Object onDone;

    /** The mask's bits leave out the other actions (onGo, onNext, onPrevious, onSearch, onSend). */
    public KeyboardHandlers(Object onDone, int mask) {
        this.onDone = (mask & 1) != 0 ? null : onDone;
    }
}
