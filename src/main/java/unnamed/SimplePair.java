/*
 * Holds two values in final fields and treats it as equal to any PairMatcher whose two values
 * match, with a hash built from both.
 */
package unnamed;

import java.util.Objects;

public final class SimplePair implements PairMatcher {
    public final Object first;
    public final Object second;

    public SimplePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
    @Override
    public final Object getFirst() {
        return first;
    }
    @Override
    public final Object getSecond() {
        return second;
    }
    @Override
    public final boolean equals(Object other) {
        // Any PairMatcher implementation can compare equal, and Objects.equals makes a null
        // component match only null.
        if (other instanceof PairMatcher) {
            PairMatcher otherPair = ((PairMatcher)other);
            Object otherFirst = otherPair.getFirst();
            return Objects.equals(this.first, otherFirst) && Objects.equals(this.second, otherPair.getSecond());
        }
        else {
            return false;
        }
    }
    @Override
    public final int hashCode() {
        Object first = this.first;
        // A null component counts as 0; first hash 2 and second hash 5 give 2*31+5 = 67.
        int hash = (first != null ? first.hashCode() : 0) * 31;
        Object second = this.second;
        return hash + (second != null ? second.hashCode() : 0);
    }
}
