/*
 * Contract for deriving an offset from three time spans and applying it to them, forward or
 * inverse.
 */
package unnamed;

public interface TimedMapper {
    /**
     * Implementers get this for free; only the four abstract methods need writing.
     */
    default TimeSpan mapDefault(TimeSpan original, TimeSpan instant, TimeSpan next) {
        return applyOffset(computeOffset(original, instant, next), original, instant, next);
    }

    TimeSpan applyInverseOffset(long offset, TimeSpan original, TimeSpan instant, TimeSpan next);

    TimeSpan applyOffset(long offset, TimeSpan original, TimeSpan instant, TimeSpan next);

    long computeOffset(TimeSpan original, TimeSpan instant, TimeSpan next);

    boolean isEmpty();
}
