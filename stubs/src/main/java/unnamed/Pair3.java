/*
 * Unlike kotlin.Pair, it has no component1, component2 or copy functions.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** Stands in for kotlin.Pair under a name some files give it. */
public final class Pair3 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair3(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair3 && Objects.equals(first, ((Pair3) other).first) && Objects.equals(second, ((Pair3) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
