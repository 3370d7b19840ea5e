package unnamed;

import android.os.Handler;

/** Stands in for media3's MediaCodecAdapter: where rendered-frame callbacks go. */
public interface CodecAdapter {
    void setOnFrameRenderedListener(FrameRenderHandler listener, Handler handler);
}
