/*
 * Immutable pair of a timeUs value and a position, compared by value, with ZERO as the shared
 * origin.
 */
package unnamed;

public final class PlaybackPosition {
    public static final PlaybackPosition ZERO = new PlaybackPosition(0, 0);
    public final long position;
    public final long timeUs;

    /**
     * Note the argument order: timeUs comes first and position second, the reverse of the field
     * declarations.
     */
    public PlaybackPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || PlaybackPosition.class != other.getClass()) {
            return false;
        }
        PlaybackPosition that = (PlaybackPosition) other;
        if (this.timeUs == that.timeUs && this.position == that.position) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, keeping only its low 32 bits, so values differing only above
        // bit 31 hash alike; equal objects still hash equally.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[timeUs=");
        sb.append(this.timeUs);
        sb.append(", position=");
        return JsonBuilders.append(this.position, "]", sb);
    }
}
