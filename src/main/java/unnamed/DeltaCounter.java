/*
 * A mutable int holder with value equality: two instances are equal and hash alike when their
 * counts match, and toString prints DeltaCounter(count=N).
 */
package unnamed;

public final class DeltaCounter {
    /**
     * Mutable and part of hashCode, so changing it while the object is a set member or map key
     * changes its hash.
     */
    public int count;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilderFactory.appendValue(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
