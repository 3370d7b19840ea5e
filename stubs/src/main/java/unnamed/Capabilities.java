package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import java.util.Arrays;

/** Stands in for media3's AudioCapabilities: the encodings and channels the audio output takes. */
public final class Capabilities {
    public static final Capabilities DEFAULT = new Capabilities(new int[] {2}, 8);
    public final int[] supportedEncodings;
    public final int maxChannelCount;

    public Capabilities(int[] supportedEncodings, int maxChannelCount) {
        // Kept as given, unlike media3, which sorts a copy, so equals here depends on the
        // encodings' order.
        this.supportedEncodings = supportedEncodings;
        this.maxChannelCount = maxChannelCount;
    }

    /** Reads the sticky HDMI audio plug broadcast. */
    public static Capabilities query(Context context, Object attributes, Object routing) {
        Intent intent = context.registerReceiver(null, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
        return query(context, intent, attributes, routing);
    }

    /** An HDMI plug intent gives its encodings and channels; otherwise plain PCM. */
    public static Capabilities query(Context context, Intent intent, Object attributes, Object routing) {
        // attributes and routing are not used here, whereas media3 takes them into account when
        // choosing capabilities.
        if (intent == null || intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 0) {
            return DEFAULT;
        }
        int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
        return new Capabilities(encodings != null ? encodings : new int[] {2},
                intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 8));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Capabilities && maxChannelCount == ((Capabilities) obj).maxChannelCount
                && Arrays.equals(supportedEncodings, ((Capabilities) obj).supportedEncodings);
    }

    @Override
    public int hashCode() {
        return maxChannelCount + 31 * Arrays.hashCode(supportedEncodings);
    }
}
