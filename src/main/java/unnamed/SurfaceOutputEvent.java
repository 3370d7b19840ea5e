/*
 * Wraps a SurfaceOutputImpl as an event. Two events are equal only when they hold the same output
 * instance, and the hash mixes that instance's hash with a fixed constant.
 */
package unnamed;

public final class SurfaceOutputEvent {
    public final SurfaceOutputImpl surfaceOutput;

    public SurfaceOutputEvent(SurfaceOutputImpl surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SurfaceOutputEvent) {
            SurfaceOutputEvent other = (SurfaceOutputEvent) o;
            return surfaceOutput == other.surfaceOutput;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null surfaceOutput makes this throw NullPointerException, though equals accepts it.
        return surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + surfaceOutput + "}";
    }
}
