/*
 * Immutable triple of seconds, flags and nanos; the constructor takes seconds first, then flags,
 * then nanos.
 */
package unnamed;

public final class Timestamp {
    public final int flags;
    public final long seconds;
    public final long nanos;

    public static final Timestamp EMPTY = new Timestamp(-9223372036854775807L, -3, -1L);

    public Timestamp(long seconds, int flags, long nanos) {
        this.flags = flags;
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
