package unnamed;

/** Hands an audio focus change to the focus manager on the handler's thread. */
public final class FocusChangeTask implements Runnable {
    public final AudioFocusListener listener;
    public final int focusChange;
    public final int kind;

    public FocusChangeTask(AudioFocusListener listener, int focusChange, int kind) {
        this.listener = listener;
        this.focusChange = focusChange;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.manager.onFocusChange(focusChange);
    }
}
