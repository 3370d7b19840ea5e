/*
 * A key type with no state: every instance equals every other instance of exactly this class, and
 * all share one hash code, so in a hash-based collection they act as a single key.
 */
package unnamed;

final public class ZeroFloatKey
{
    public ZeroFloatKey()
    {
    }

    @Override
    public final boolean equals(final Object that)
    {
        if (this == that)
        {
            return true;
        }

        if (that == null)
        {
            return false;
        }
        if (this.getClass() != that.getClass())
        {
            return false;
        }

        final ZeroFloatKey thatZ = (ZeroFloatKey) that;

        return Float.compare(0.0f, 0.0f) == 0;
    }

    @Override
    public final int hashCode()
    {
        // Float.floatToIntBits(0.0f) is 0, so every instance hashes to 16337.
        int result = 16337;
        final float value = 0.0f;
        final int valueHash = Float.floatToIntBits(value);
        result += valueHash;
        return result;
    }
}
