/*
 * Opus helpers: packet duration from the TOC and count bytes, and decoder set-up data from an
 * OpusHead header.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/** Stands in for media3's OpusUtil. */
public final class OpusUtil {
    private static final int SAMPLE_RATE = 48000;
    private static final long SEEK_PRE_ROLL_NS = 80000000L;

    private OpusUtil() {
    }

    /** Duration in microseconds of an Opus packet, from its TOC byte and frame count byte. */
    public static long computeFrameDuration(byte toc, byte countByte) {
        int frames;
        switch (toc & 0x3) {
            case 0:
                frames = 1;
                break;
            case 1:
            case 2:
                frames = 2;
                break;
            default:
                frames = countByte & 0x3F;
                break;
        }
        int config = (toc & 0xFF) >> 3;
        int length = config & 0x3;
        int frameUs;
        if (config >= 16) {
            frameUs = 2500 << length;
        } else if (config >= 12) {
            frameUs = 10000 << (length & 0x1);
        } else if (length == 3) {
            frameUs = 60000;
        } else {
            frameUs = 10000 << length;
        }
        return (long) frames * frameUs;
    }

    /** Decoder set-up data: the OpusHead packet, then pre-skip and seek pre-roll in nanoseconds. */
    public static ArrayList createAudioChunks(byte[] header) {
        int preSkip = ((header[11] & 0xFF) << 8) | (header[10] & 0xFF);
        ArrayList chunks = new ArrayList(3);
        chunks.add(header);
        chunks.add(nativeOrderLong(preSkip * 1000000000L / SAMPLE_RATE));
        chunks.add(nativeOrderLong(SEEK_PRE_ROLL_NS));
        return chunks;
    }

    private static byte[] nativeOrderLong(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array();
    }
}
