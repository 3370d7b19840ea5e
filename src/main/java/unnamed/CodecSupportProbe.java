/*
 * Declares the queries needed to walk Android media codecs by index and test their acceleration
 * and format or type support.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecSupportProbe {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isHardwareAccelerated();

    boolean isFormatSupported(String format, String mime, MediaCodecInfo.CodecCapabilities capabilities);

    boolean supportsType(String type, MediaCodecInfo.CodecCapabilities capabilities);
}
