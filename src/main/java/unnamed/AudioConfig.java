/*
 * Immutable settings holder whose constructor turns on caching, prefetch and compression, allows 4
 * retries and sets the RESPECT_PERFORMANCE policy.
 */
package unnamed;

public final class AudioConfig {
    public final boolean enableCache;
    public final boolean enablePrefetch;
    public final boolean enableCompression;
    public final int maxRetries;
    public final ExifPolicy performanceMode;

    public AudioConfig() {
        enableCache = true;
        enablePrefetch = true;
        enableCompression = true;
        maxRetries = 4;
        performanceMode = ExifPolicy.RESPECT_PERFORMANCE;
    }
}
