/*
 * Single shared Delay subclass whose only behavior of its own is a fixed string form.
 */
package unnamed;

public final class UndefinedDimension extends Delay {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public String toString() {
        return "Dimension.Undefined";
    }
}
