/*
 * Holds two untyped values, unlike Kotlin's generic Pair, with the same equality, hash and
 * "(first, second)" text.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** Stands in for kotlin.Pair under its obfuscated name: X is first, Y is second. */
public final class yd3 implements Serializable {
    public final Object X;
    public final Object Y;

    public yd3(Object first, Object second) {
        this.X = first;
        this.Y = second;
    }

    public Object getFirst() {
        return X;
    }

    public Object getSecond() {
        return Y;
    }

    public Object component1() {
        return X;
    }

    public Object component2() {
        return Y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yd3 && Objects.equals(X, ((yd3) other).X) && Objects.equals(Y, ((yd3) other).Y);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(X) * 31 + Objects.hashCode(Y);
    }

    @Override
    public String toString() {
        return "(" + X + ", " + Y + ')';
    }
}
