/*
 * Passes a platform MediaCodecInfo and name unchanged to MediaCodecBase, adding no behaviour.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class CodecInfoHolder extends MediaCodecBase {
    public CodecInfoHolder(MediaCodecInfo info, String name) throws InvalidDataException {
        super(info, name);
    }
}
