/*
 * Matches two enums against getFirst and getSecond using equals.
 */
package unnamed;

public interface PairMatcher {
    default boolean matches(Enum first, Enum second) {
        return first.equals(getFirst()) && second.equals(getSecond());
    }

    Object getFirst();

    Object getSecond();
}
