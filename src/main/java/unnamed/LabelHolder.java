/*
 * Wraps one label string. The static ZERO is zero written in base 36, which is the string "0".
 */
package unnamed;

public final class LabelHolder {
    public static final String ZERO;
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    static {
        int sdkInt = MathUtil.SDK_INT;
        ZERO = Integer.toString(0, 36);
    }
}
