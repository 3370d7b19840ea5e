package unnamed;

/** The accent a message bubble takes: b is the colour of one's own bubbles (read from gi.b). */
public final class ei {
    public final long b;

    public ei(long b) {
        this.b = b;
    }
}
