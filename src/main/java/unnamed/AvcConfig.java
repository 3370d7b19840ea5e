/*
 * Parses an AVC decoder configuration record into the NAL unit length size, the sequence and
 * picture parameter sets, and picture details from the first sequence parameter set. parse reads
 * the record in order and copies each parameter set behind a start code into one list. It then
 * fills the size, bit-depth, chroma and aspect fields from the parsed SPS, or from fixed defaults
 * when there is none. The constructor only stores values.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {

    /**
     * Sequence parameter sets first, then picture parameter sets, each a byte[] made of the four
     * start-code bytes followed by the raw unit.
     */
    public final ArrayList initializationData;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    /**
     * Width and height after cropping; -1 when the record carries no SPS, as are the other size,
     * depth and format fields.
     */
    public final int croppedWidth;
    public final int croppedHeight;
    public final int lumaBitDepth;
    public final int chromaBitDepth;
    public final int chromaFormat;
    public final int defaultChromaValue;
    public final float pixelWidthHeightRatio;
    public final String codecString;

    public AvcConfig(
            ArrayList initializationData,
            int nalUnitLengthFieldLength,
            int width,
            int height,
            int croppedWidth,
            int croppedHeight,
            int lumaBitDepth,
            int chromaBitDepth,
            int chromaFormat,
            int defaultChromaValue,
            float pixelWidthHeightRatio,
            String codecString) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.croppedWidth = croppedWidth;
        this.croppedHeight = croppedHeight;
        this.lumaBitDepth = lumaBitDepth;
        this.chromaBitDepth = chromaBitDepth;
        this.chromaFormat = chromaFormat;
        this.defaultChromaValue = defaultChromaValue;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecString = codecString;
    }

    public static AvcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // Skips the four leading header bytes so the next byte holds the length-size field.
            data.skipBytes(4);
            // Only the low two bits count, plus one: 0xFF gives 3 + 1 = 4 and 0xFD gives 1 + 1 =
            // 2. A result of 3 is rejected, and that IllegalStateException is not caught by the
            // handler below.
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 3) + 1;
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            ArrayList<byte[]> list = new ArrayList<>();
            // The SPS count sits in the low five bits, so 0xE1 gives 1; the PPS count below uses
            // the whole byte.
            int numSequenceParameterSets = data.readUnsignedByte() & 0x1f;
            for (int index = 0; index < numSequenceParameterSets; index++) {
                // Each unit is preceded by a 16-bit length, and the position is noted before
                // skipping so the bytes can be copied from the backing array. A 20-byte unit
                // becomes a 24-byte entry.
                int length = data.readUnsignedShort();
                int offset = data.position;
                data.skipBytes(length);
                byte[] source = data.data;
                byte[] startCode = NalUnits.startCode;
                byte[] bytes = new byte[length + 4];
                System.arraycopy(startCode, 0, bytes, 0, 4);
                System.arraycopy(source, offset, bytes, 4, length);
                list.add(bytes);
            }
            int numPictureParameterSets = data.readUnsignedByte();
            for (int index = 0; index < numPictureParameterSets; index++) {
                int length = data.readUnsignedShort();
                int offset = data.position;
                data.skipBytes(length);
                byte[] source = data.data;
                byte[] startCode = NalUnits.startCode;
                byte[] bytes = new byte[length + 4];
                System.arraycopy(startCode, 0, bytes, 0, 4);
                System.arraycopy(source, offset, bytes, 4, length);
                list.add(bytes);
            }
            String codecs;
            int chromaBitDepth;
            int chromaFormat;
            int defaultChromaValue;
            float pixelWidthHeightRatio;
            int height;
            int croppedWidth;
            int croppedHeight;
            int lumaBitDepth;
            int width;
            // Only the first SPS is parsed; later ones stay in the list but do not affect the
            // fields.
            if (numSequenceParameterSets > 0) {
                byte[] sps = list.get(0);
                SpsData spsData = NalUnits.parseSpsNalUnit(list.get(0), nalUnitLengthFieldLength, sps.length);
                width = spsData.width;
                height = spsData.height;
                // The SPS stores cropped sizes minus 8, so a stored 1912 gives 1920.
                croppedWidth = spsData.croppedWidthMinus8 + 8;
                croppedHeight = spsData.croppedHeightMinus8 + 8;
                lumaBitDepth = spsData.lumaBitDepth;
                chromaBitDepth = spsData.chromaBitDepth;
                chromaFormat = spsData.chromaFormat;
                defaultChromaValue = spsData.defaultChromaValue;
                pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                int profileIdc = spsData.profileIdc;
                int constraintFlags = spsData.constraintFlags;
                int levelIdc = spsData.levelIdc;
                byte[] startCode = NalUnits.startCode;
                // Profile, constraint flags and level as two hex digits each, so 100, 0 and 40
                // give "avc1.640028".
                codecs = String.format("avc1.%02X%02X%02X", profileIdc, constraintFlags, levelIdc);
            } else {
                codecs = null;
                width = -1;
                height = -1;
                croppedWidth = -1;
                chromaBitDepth = -1;
                chromaFormat = -1;
                defaultChromaValue = 16;
                pixelWidthHeightRatio = 1.0F;
                croppedHeight = -1;
                lumaBitDepth = -1;
            }
            return new AvcConfig(list, nalUnitLengthFieldLength, width, height, croppedWidth, croppedHeight,
                    lumaBitDepth, chromaBitDepth, chromaFormat, defaultChromaValue, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException ex) {
            // Reads past the end of the data surface as ArrayIndexOutOfBoundsException and are
            // rethrown as a ParserException carrying the cause.
            throw ParserException.create(ex, "Error parsing AVC config");
        }
    }
}
