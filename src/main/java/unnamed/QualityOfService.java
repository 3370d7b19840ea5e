/*
 * Three delivery levels, each holding the fixed number getNumber returns: 0, 1 and 2 in
 * declaration order.
 */
package unnamed;

public enum QualityOfService implements g32
{
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    public final int value;

    QualityOfService(final int value)
    {
        this.value = value;
    }

    @Override
    public final int getNumber()
    {
        return this.value;
    }
}
