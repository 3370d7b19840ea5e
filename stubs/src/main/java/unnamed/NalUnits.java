package unnamed;

import java.io.ByteArrayOutputStream;

/** Stands in for media3's NalUnitUtil: the start code and the H.264 SPS parser. */
public final class NalUnits {
    public static final byte[] startCode = {0, 0, 0, 1};

    /** Pixel aspect ratios by aspect_ratio_idc (H.264 table E-1). */
    private static final float[] ASPECT_RATIOS = {1f, 1f, 12f / 11, 10f / 11, 16f / 11, 40f / 33, 24f / 11, 20f / 11,
        32f / 11, 80f / 33, 18f / 11, 15f / 11, 64f / 33, 160f / 99, 4f / 3, 3f / 2, 2f};

    private NalUnits() {
    }

    /** Parses the SPS NAL unit whose header byte is at offset, up to limit. */
    public static SpsData parseSpsNalUnit(byte[] data, int offset, int limit) {
        Bits bits = new Bits(unescape(data, offset + 1, limit));
        SpsData sps = new SpsData();
        sps.profileIdc = bits.read(8);
        sps.constraintFlags = bits.read(8);
        sps.levelIdc = bits.read(8);
        // The seq_parameter_set_id is read and dropped, though media3 keeps it in SpsData.
        bits.ue();
        int chromaFormat = 1;
        int lumaDepth = 8;
        int chromaDepth = 8;
        boolean separateColourPlane = false;
        int profile = sps.profileIdc;
        if (profile == 100 || profile == 110 || profile == 122 || profile == 244 || profile == 44 || profile == 83
                || profile == 86 || profile == 118 || profile == 128 || profile == 138) {
            chromaFormat = bits.ue();
            if (chromaFormat == 3) {
                separateColourPlane = bits.read(1) == 1;
            }
            lumaDepth = bits.ue() + 8;
            chromaDepth = bits.ue() + 8;
            bits.read(1);
            if (bits.read(1) == 1) {
                int lists = chromaFormat != 3 ? 8 : 12;
                for (int i = 0; i < lists; i++) {
                    if (bits.read(1) == 1) {
                        skipScalingList(bits, i < 6 ? 16 : 64);
                    }
                }
            }
        }
        // The frame number length read here, the picture order count type and the reference frame
        // count are all dropped, though media3's SpsData keeps them.
        bits.ue();
        int pocType = bits.ue();
        if (pocType == 0) {
            bits.ue();
        } else if (pocType == 1) {
            bits.read(1);
            bits.se();
            bits.se();
            int cycle = bits.ue();
            for (int i = 0; i < cycle; i++) {
                bits.se();
            }
        }
        bits.ue();
        bits.read(1);
        int widthInMbs = bits.ue() + 1;
        int heightInMapUnits = bits.ue() + 1;
        boolean frameMbsOnly = bits.read(1) == 1;
        if (!frameMbsOnly) {
            bits.read(1);
        }
        bits.read(1);
        int width = widthInMbs * 16;
        int height = (frameMbsOnly ? 1 : 2) * heightInMapUnits * 16;
        int croppedWidth = width;
        int croppedHeight = height;
        if (bits.read(1) == 1) {
            int left = bits.ue();
            int right = bits.ue();
            int top = bits.ue();
            int bottom = bits.ue();
            int arrayType = separateColourPlane ? 0 : chromaFormat;
            int unitX = arrayType == 0 ? 1 : (arrayType == 3 ? 1 : 2);
            int unitY = (arrayType == 1 ? 2 : 1) * (frameMbsOnly ? 1 : 2);
            croppedWidth -= (left + right) * unitX;
            croppedHeight -= (top + bottom) * unitY;
        }
        // Parsing stops after the aspect ratio, whereas media3 goes on through the VUI to read
        // colour information.
        if (bits.read(1) == 1 && bits.read(1) == 1) {
            int idc = bits.read(8);
            if (idc == 255) {
                int sarWidth = bits.read(16);
                int sarHeight = bits.read(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    sps.pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                }
            } else if (idc < ASPECT_RATIOS.length) {
                sps.pixelWidthHeightRatio = ASPECT_RATIOS[idc];
            }
        }
        // Unlike media3, whose width and height come after frame cropping, these are the full
        // macroblock sizes, and only the next two fields carry the cropped sizes, less 8.
        sps.width = width;
        sps.height = height;
        sps.croppedWidthMinus8 = croppedWidth - 8;
        sps.croppedHeightMinus8 = croppedHeight - 8;
        sps.lumaBitDepth = lumaDepth;
        sps.chromaBitDepth = chromaDepth;
        sps.chromaFormat = chromaFormat;
        return sps;
    }

    private static void skipScalingList(Bits bits, int size) {
        int last = 8;
        int next = 8;
        for (int i = 0; i < size; i++) {
            if (next != 0) {
                next = (last + bits.se() + 256) % 256;
            }
            last = next == 0 ? last : next;
        }
    }

    /** Drops the emulation prevention byte of each 00 00 03 sequence. */
    private static byte[] unescape(byte[] data, int from, int to) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(to - from);
        int zeros = 0;
        for (int i = from; i < to; i++) {
            int b = data[i] & 0xFF;
            if (zeros >= 2 && b == 3) {
                zeros = 0;
                continue;
            }
            zeros = b == 0 ? zeros + 1 : 0;
            out.write(b);
        }
        return out.toByteArray();
    }

    /** Reads bits and exp-Golomb codes, most significant bit first. */
    private static final class Bits {
        private final byte[] data;
        private int bit;

        Bits(byte[] data) {
            this.data = data;
        }

        int read(int count) {
            int value = 0;
            for (int i = 0; i < count; i++, bit++) {
                value = (value << 1) | ((data[bit >> 3] >> (7 - (bit & 7))) & 1);
            }
            return value;
        }

        int ue() {
            int zeros = 0;
            while (read(1) == 0) {
                zeros++;
            }
            return (1 << zeros) - 1 + (zeros > 0 ? read(zeros) : 0);
        }

        int se() {
            int code = ue();
            return (code % 2 == 0 ? -1 : 1) * ((code + 1) / 2);
        }
    }
}
