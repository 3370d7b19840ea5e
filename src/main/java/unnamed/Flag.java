/*
 * Wraps one int; OFF and ON are shared instances holding 0 and 1.
 */
package unnamed;

public final class Flag {
    public static final Flag OFF = new Flag(0);
    public static final Flag ON = new Flag(1);
    public final int value;

    public Flag(int value) {
        this.value = value;
    }
}
