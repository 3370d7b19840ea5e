/*
 * Mutable holder for a sample's flags, size and timestamp.
 */
package unnamed;

public final class SampleHeader {
    public int flags;
    public int size;
    public long timeUs;
}
