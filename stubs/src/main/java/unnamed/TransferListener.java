package unnamed;

/** Stands in for media3's DefaultBandwidthMeter, the listener of DataSource transfers. */
public class TransferListener {
    public static final Marker MARKER = null;
    public final Object source = this;
    public final BitrateEstimator bitrateEstimator = new BitrateEstimator();
    public int activeCount;
    public long lastSampleTimeMs;
    public long pendingBytes;
    public long durationMs;
    public long totalBytes;
    public long bitrate;

    /** Called once per finished sample; the meter itself keeps only the bitrate. */
    public void onSample(long bytes, int elapsedMs, long bitrate) {
    }

    /** Weighted median of the samples' bits per second. */
    public static final class BitrateEstimator {
        private final java.util.ArrayList<float[]> samples = new java.util.ArrayList<>();

        public void addSample(int weight, float value) {
            samples.add(new float[] {weight, value});
            // Evicts by sample count, unlike media3's SlidingPercentile, which drops oldest
            // samples while total weight exceeds its maximum (2000 in DefaultBandwidthMeter).
            if (samples.size() > 2000) {
                samples.remove(0);
            }
        }

        public float getBitrate() {
            if (samples.isEmpty()) {
                return Float.NaN;
            }
            java.util.ArrayList<float[]> sorted = new java.util.ArrayList<>(samples);
            sorted.sort((a, b) -> Float.compare(a[1], b[1]));
            float total = 0;
            for (float[] s : sorted) {
                total += s[0];
            }
            float seen = 0;
            for (float[] s : sorted) {
                seen += s[0];
                if (seen >= total / 2) {
                    return s[1];
                }
            }
            return sorted.get(sorted.size() - 1)[1];
        }
    }
}
