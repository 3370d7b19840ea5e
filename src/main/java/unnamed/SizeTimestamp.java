/*
 * Immutable pair of an int size and a long timestamp.
 */
package unnamed;

public final class SizeTimestamp {
    public final int size;
    public final long timestamp;

    public SizeTimestamp(int i, long j) {
        this.size = i;
        this.timestamp = j;
    }
}
