/*
 * Holds final fields copied one by one from a PlaybackSettingsBuilder, with equality over those
 * fields and a hash that matches it. The stored timeline and bandwidthMeter are the results of
 * ey3.a and k02.m on the builder's values. The static initializer builds one instance from a fresh
 * builder and discards it, then calls r65.z and ChatStringFormatter.prepareKeys with the integers
 * 1 through 31.
 */
package unnamed;

public class PlaybackSettings {
    public final int bufferForPlaybackMs;
    public final int bufferForRebufferMs;
    public final k02 bandwidthMeter;
    public final int endIndex;
    public final ReadOnlyList trackSelector;
    public final ReadOnlyList cacheKey;
    public final ReadOnlyList dataSpec;
    public final int loadControlId;
    public final int maxBufferMs;
    public final zy4 renderer;
    public final int minBufferMs;
    public final ReadOnlyList metadata;
    public final int startIndex;
    public final int targetBufferBytes;
    public final ey3 timeline;
    public final int priority;
    public final boolean prioritizeTimeOverSize;
    public final int retryCount;

    static {
        PlaybackSettingsBuilder builder = new PlaybackSettingsBuilder();
        // The instance is not stored, so the line only runs the constructor with builder defaults
        // during class initialization.
        new PlaybackSettings(builder);
        r65.z(1);
        r65.z(2);
        r65.z(3);
        r65.z(4);
        // prepareKeys takes five integers per call, covering 5 through 29, while r65.z takes 1 to
        // 4, 30 and 31 one at a time.
        ChatStringFormatter.prepareKeys(5, 6, 7, 8, 9);
        ChatStringFormatter.prepareKeys(10, 11, 12, 13, 14);
        ChatStringFormatter.prepareKeys(15, 16, 17, 18, 19);
        ChatStringFormatter.prepareKeys(20, 21, 22, 23, 24);
        ChatStringFormatter.prepareKeys(25, 26, 27, 28, 29);
        r65.z(30);
        r65.z(31);
    }

    public PlaybackSettings(PlaybackSettingsBuilder builder) {
        this.minBufferMs = builder.minBufferMs;
        this.maxBufferMs = builder.maxBufferMs;
        this.bufferForPlaybackMs = builder.bufferForPlaybackMs;
        this.bufferForRebufferMs = builder.bufferForRebufferMs;
        this.targetBufferBytes = builder.targetBufferBytes;
        this.priority = builder.priority;
        this.prioritizeTimeOverSize = builder.prioritizeTimeOverSize;
        this.dataSpec = builder.dataSpec;
        this.cacheKey = builder.cacheKey;
        this.loadControlId = builder.loadControlId;
        this.retryCount = builder.retryCount;
        this.trackSelector = builder.trackSelector;
        this.renderer = builder.renderer;
        this.metadata = builder.metadata;
        this.startIndex = builder.startIndex;
        this.endIndex = builder.endIndex;
        this.timeline = ey3.a(builder.timeline);
        this.bandwidthMeter = k02.m(builder.bandwidthMeter);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals a plain
        // PlaybackSettings, even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final PlaybackSettings playbackSettings = (PlaybackSettings) obj;
        // The list fields, renderer and bandwidthMeter must be non-null here and in hashCode,
        // since their methods are called directly; timeline goes through tr2.l instead.
        return this.minBufferMs == playbackSettings.minBufferMs && this.maxBufferMs == playbackSettings.maxBufferMs && this.bufferForPlaybackMs == playbackSettings.bufferForPlaybackMs && this.bufferForRebufferMs == playbackSettings.bufferForRebufferMs && this.prioritizeTimeOverSize == playbackSettings.prioritizeTimeOverSize && this.targetBufferBytes == playbackSettings.targetBufferBytes && this.priority == playbackSettings.priority && this.dataSpec.equals(playbackSettings.dataSpec) && this.cacheKey.equals(playbackSettings.cacheKey) && this.loadControlId == playbackSettings.loadControlId && this.retryCount == playbackSettings.retryCount && this.trackSelector.equals(playbackSettings.trackSelector) && this.renderer.equals(playbackSettings.renderer) && this.metadata.equals(playbackSettings.metadata) && this.startIndex == playbackSettings.startIndex && this.endIndex == playbackSettings.endIndex && tr2.l(playbackSettings.timeline, this.timeline) && this.bandwidthMeter.equals(playbackSettings.bandwidthMeter);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each int field is folded in with 31. The multiplier 28629151 is 31 to the fifth power,
        // so the hash behaves as if four zero-valued slots were folded between bufferForRebufferMs
        // and prioritizeTimeOverSize.
        int result = (((((((this.minBufferMs + 31) * 31 + this.maxBufferMs) * 31 + this.bufferForPlaybackMs) * 31 + this.bufferForRebufferMs) * 28629151 + (this.prioritizeTimeOverSize ? 1 : 0)) * 31 + this.targetBufferBytes) * 31 + this.priority) * 31;
        // 961 is 31 squared, one skipped slot after each list hash.
        result = (this.dataSpec.hashCode() + result) * 961;
        result = (((this.cacheKey.hashCode() + result) * 961 + this.loadControlId) * 31 + this.retryCount) * 31;
        result = (this.trackSelector.hashCode() + result) * 31;
        // The added 29791 is 31 cubed. renderer is left out of the hash, which still holds for
        // equal objects because the hash uses only fields that equals compares.
        result = (((this.metadata.hashCode() + (result + 29791) * 31) * 31 + this.startIndex) * 31 + this.endIndex) * 28629151;
        result = (this.timeline.hashCode() + result) * 31;
        return this.bandwidthMeter.hashCode() + result;
    }
}
