package unnamed;

/** A mutable flag shared with a callback: set once an answer (or a condition) is seen. */
public final class AckHolder {
    public volatile boolean acked;

    public boolean getValue() {
        return acked;
    }

    public void setValue(boolean value) {
        acked = value;
    }
}
