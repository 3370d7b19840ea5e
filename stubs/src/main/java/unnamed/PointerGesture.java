package unnamed;

/**
 * The UI engine stand-in's PointerInputScope for one gesture a test makes on a node (tm0's click,
 * double click and long click): a gesture detector that gets it calls the handler for that
 * gesture at once, at the node's origin.
 */
public final class PointerGesture implements bp4 {
    public static final int TAP = 0;
    public static final int DOUBLE_TAP = 1;
    public static final int LONG_PRESS = 2;

    public final int kind;

    public PointerGesture(int kind) {
        this.kind = kind;
    }
}
