/*
 * Has no build method, so unlike media3's builder it never yields a parameters object.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/** Stands in for media3's TrackSelectionParameters.Builder: no limits, no preferences. */
public final class PlaybackSettingsBuilder {
    public int minBufferMs = Integer.MAX_VALUE;
    public int maxBufferMs = Integer.MAX_VALUE;
    public int bufferForPlaybackMs = Integer.MAX_VALUE;
    public int bufferForRebufferMs = Integer.MAX_VALUE;
    public int targetBufferBytes = Integer.MAX_VALUE;
    public int priority = Integer.MAX_VALUE;
    public boolean prioritizeTimeOverSize = true;
    public ReadOnlyList dataSpec = ReadOnlyList.copyOf(new java.util.ArrayList());
    public ReadOnlyList cacheKey = dataSpec;
    public int loadControlId;
    public int retryCount = Integer.MAX_VALUE;
    public ReadOnlyList trackSelector = dataSpec;
    public zy4 renderer = zy4.DEFAULT;
    public ReadOnlyList metadata = dataSpec;
    public int startIndex;
    public int endIndex;
    public HashMap timeline = new HashMap();
    public HashSet bandwidthMeter = new HashSet();
}
