/*
 * Immutable holder that exposes a single long through PackedValueProvider.
 */
package unnamed;

public final class PackedValue implements PackedValueProvider {
    public final long packedValue;

    public PackedValue(long j) {
        this.packedValue = j;
    }

    @Override
    public final long getPackedValue() {
        return this.packedValue;
    }
}
