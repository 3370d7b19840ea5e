package unnamed;

/**
 * A small function chosen by kind. Kind 4 starts a text-input session of a ViewAttachObserver: the
 * session is the request (ViewHolderHandle) it was asked for, tied to the session's scope.
 */
public final class ChatRunnable implements to1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChatRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object scope) {
        return (ViewHolderHandle) first;
    }
}
