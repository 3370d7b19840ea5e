/*
 * Value pair of a stream spec map and the highest supported frame rate, with equals, hashCode and
 * toString over both fields.
 */
package unnamed;

import java.util.Map;

public final class StreamSpecQueryResult {
    public final Map streamSpecs;
    public final int maxSupportedFrameRate;

    public StreamSpecQueryResult(int maxSupportedFrameRate, Map streamSpecs) {
        this.streamSpecs = streamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamSpecQueryResult)) {
            return false;
        }
        StreamSpecQueryResult other = (StreamSpecQueryResult) o;
        // The maps are compared first; the frame rates decide only when the maps are equal.
        if (!Checks.areEqual(streamSpecs, other.streamSpecs)) {
            return false;
        }
        return maxSupportedFrameRate == other.maxSupportedFrameRate;
    }

    @Override
    public final int hashCode() {
        // Example: a map hashing to 2 with frame rate 30 gives 2 * 31 + 30 = 92.
        int result = streamSpecs.hashCode() * 31;
        return Integer.hashCode(maxSupportedFrameRate) + result;
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.appendAndClose(new StringBuilder("StreamSpecQueryResult(streamSpecs=")
                .append(streamSpecs).append(", maxSupportedFrameRate="), maxSupportedFrameRate, ')');
    }
}
