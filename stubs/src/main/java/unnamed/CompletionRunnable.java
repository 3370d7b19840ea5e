package unnamed;

/** Stands in for CameraX's completion callback: sets the completer when a watched future finishes. */
public final class CompletionRunnable implements Runnable {
    public final Completer completer;
    public final int kind;

    public CompletionRunnable(Completer completer, int kind) {
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
