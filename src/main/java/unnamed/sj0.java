package unnamed;

/**
 * The bubble style's composition locals: a() gives the style (none by default: plain bubbles) and
 * b() which side the tail is on (none by default: the sender's side); b is the tail's height in dp.
 */
public final class sj0 {
    public static final float b = 8.0F;
    private static final ok4 STYLE = new ok4(() -> null);
    private static final ok4 TAIL_ON_RIGHT = new ok4(() -> null);

    private sj0() {
    }

    public static ok4 a() {
        return STYLE;
    }

    public static ok4 b() {
        return TAIL_ON_RIGHT;
    }
}
