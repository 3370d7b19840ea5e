/*
 * Makes instances comparable to one another. compareTo throws on null and otherwise returns
 * StringBuilderFactory.compare(2, 2), whatever the argument.
 */
package unnamed;

import java.util.Objects;

public final class ConstantComparator implements Comparable {
    @Override
    public final int compareTo(Object o) {
        Objects.requireNonNull((ConstantComparator) o);
        return StringBuilderFactory.compare(2, 2);
    }
}
