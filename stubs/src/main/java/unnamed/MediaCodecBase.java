package unnamed;

import android.media.MediaCodecInfo;

/** Stands in for CameraX's encoder info base: a platform codec and the mime type it serves. */
public abstract class MediaCodecBase {
    public final MediaCodecInfo codecInfo;
    public final String mimeType;

    public MediaCodecBase(MediaCodecInfo codecInfo, String mimeType) throws InvalidDataException {
        this.codecInfo = codecInfo;
        this.mimeType = mimeType;
    }
}
