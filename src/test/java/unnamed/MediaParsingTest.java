/*
 * Runs media parsers and seek maps over byte arrays that the tests assemble by hand. Bits packs
 * big-endian bit fields and unsigned exp-Golomb codes into an H.264 SPS, which is then wrapped
 * with a PPS into an AVC decoder configuration record for AvcConfig. packet and lengthPrefixed
 * build the Opus header packets. Further tests feed a timestamp adjuster across the 33-bit wrap, a
 * FLAC seek table behind a timestamp seeker, and a descriptor loop with two caption services, and
 * they check each derived value.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media3 parsers and seek maps of the first commit, on bytes the tests make. */
@RunWith(RobolectricTestRunner.class)
public class MediaParsingTest {

    /** Big-endian bit writer with exp-Golomb codes, for an H.264 SPS. */
    private static final class Bits {
        /**
         * Holds completed bytes; current keeps up to seven pending bits and count says how many
         * are pending.
         */
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int current;
        int count;

        /**
         * Appends the low bits of value, most significant first; every eighth bit writes a byte
         * out, so put(0x67, 8) on an empty writer writes 0x67.
         */
        Bits put(int value, int bits) {
            for (int i = bits - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        /**
         * Unsigned exp-Golomb: length is the bit length of value + 1, written after length - 1
         * zeros. For 2, value + 1 is binary 11 with length 2, giving 011; for 0 it is the single
         * bit 1.
         */
        Bits ue(int value) {
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            return put(0, length - 1).put(value + 1, length);
        }

        /**
         * Adds the stop bit 1 and pads with zeros to a byte boundary; an aligned writer therefore
         * gains a whole 0x80 byte.
         */
        byte[] finish() {
            put(1, 1);
            while (count != 0) {
                put(0, 1);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void avcConfigReadsSizeAndCodecFromSps() throws Exception {
        // Baseline profile, level 3.1, 80 x 45 macroblocks: 1280 x 720.
        byte[] sps = new Bits().put(0x67, 8).put(66, 8).put(0xC0, 8).put(31, 8)
                .ue(0).ue(0).ue(2).ue(1).put(0, 1).ue(79).ue(44).put(1, 1).put(1, 1).put(0, 1).put(0, 1).finish();
        // After its 0x67 header the SPS holds profile 66, constraint byte 0xC0 and level 31, then
        // ue fields: two ids of 0, picture order type 2 and one reference frame, a gap flag of 0,
        // width in macroblocks minus one 79 and height minus one 44, then frame-only 1, direct 8x8
        // 1, no cropping and no VUI; 80 x 16 = 1280 and 45 x 16 = 720.
        byte[] pps = {0x68, (byte) 0xCE, 0x3C, (byte) 0x80};
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        // Record header: version 1; profile, compatibility byte and level copied from the SPS;
        // 0xFF, whose low two bits 3 give four-byte NAL lengths; 0xE1, whose low five bits give
        // one SPS; then the SPS length as two bytes, with only the low byte filled.
        record.write(new byte[] {1, 66, (byte) 0xC0, 31, (byte) 0xFF, (byte) 0xE1, 0, (byte) sps.length});
        record.write(sps);
        // One PPS, preceded by its two-byte length.
        record.write(new byte[] {1, 0, (byte) pps.length});
        record.write(pps);

        AvcConfig config = AvcConfig.parse(new ParsableByteArray(record.toByteArray()));

        assertEquals(4, config.nalUnitLengthFieldLength);
        assertEquals(1280, config.width);
        assertEquals(720, config.height);
        assertEquals(1280, config.croppedWidth);
        // avc1 followed by profile 0x42 (66), constraint byte 0xC0 and level 0x1F (31) in hex.
        assertEquals("avc1.42C01F", config.codecString);
        assertEquals(2, config.initializationData.size());
        byte[] first = (byte[]) config.initializationData.get(0);
        // Each stored parameter set starts with the four-byte start code 0 0 0 1, which makes it
        // sps.length + 4 long.
        assertArrayEquals(new byte[] {0, 0, 0, 1, 0x67}, Arrays.copyOf(first, 5));
        assertEquals(sps.length + 4, first.length);

        // A unit longer than the record is a parse error, not an index error.
        byte[] cut = Arrays.copyOf(record.toByteArray(), 12);
        // Twelve bytes keep the 8-byte header and only 4 SPS bytes, fewer than the SPS length it
        // declares.
        assertThrows(ParserException.class, () -> AvcConfig.parse(new ParsableByteArray(cut)));
    }

    @Test
    public void timestampAdjusterKeepsTimeAcrossThe33BitWrap() {
        TimestampAdjuster fixed = new TimestampAdjuster(5000000L);
        // The first sample fixes the offset at 5000000 - 100, so a later 1000 maps to 5000900.
        assertEquals(5000000L, fixed.adjustSampleTimestamp(100L));
        assertEquals(5000900L, fixed.adjustSampleTimestamp(1000L));

        // 90 kHz timestamps one second before and just after the 2^33 wrap.
        TimestampAdjuster adjuster = new TimestampAdjuster(0L);
        // The first timestamp, 90000 ticks below 2^33, becomes time 0.
        assertEquals(0L, adjuster.adjustNearestTimestamp(8589934592L - 90000L));
        // 0 is taken as 2^33, the candidate nearest to the previous value, so it lies 90000 ticks,
        // one second at 90 kHz, later: 1000000 us.
        assertEquals(1000000L, adjuster.adjustNearestTimestamp(0L));
        assertEquals(-9223372036854775807L, adjuster.adjustNearestTimestamp(-9223372036854775807L));
    }

    @Test
    public void flacSeekTableGivesThePointsAroundATime() {
        // 1000 samples a second; seek points every second, 500 bytes apart; audio starts at byte 100.
        FlacSeekTable table = new FlacSeekTable(new long[] {0, 1000, 2000}, new long[] {0, 500, 1000});
        // Three points at samples 0, 1000 and 2000 with byte offsets 0, 500 and 1000, over 3000
        // samples at 1000 a second.
        IndexSeekMap stream = new IndexSeekMap(1000, 3000, table);
        TimestampSeeker seeker = new TimestampSeeker();
        seeker.source = stream;
        seeker.data = table;
        seeker.start = 100;

        SeekMap seekMap = seeker.createSeekMap();
        // 3000 samples at 1000 a second last 3 s, which is 3000000 us.
        assertEquals(3000000L, seekMap.getDurationUs());
        SeekPoints between = seekMap.getSeekPoints(1500000L);
        // 1.5 s lies between the points at samples 1000 and 2000; their byte offsets 500 and 1000
        // are shifted by the start of 100 to 600 and 1100.
        assertEquals(new PlaybackPosition(1000000L, 600L), between.first);
        assertEquals(new PlaybackPosition(2000000L, 1100L), between.second);
        SeekPoints exact = seekMap.getSeekPoints(2000000L);
        // At an exact seek point both neighbours are that point.
        assertEquals(exact.first, exact.second);

        // A seek asks the reader to go to the granule of the seek point at or before it, once.
        seeker.seekTo(1500L);
        // The point at or before 1500 is sample 1000, returned as -(1000 + 2); the following call
        // gives -1 because the seek is reported only once.
        assertEquals(-1002L, seeker.getPosition(null));
        assertEquals(-1L, seeker.getPosition(null));
    }

    private static byte[] packet(String signature, byte[]... parts) throws Exception {
        // The signature goes first in ASCII, followed by each part as given.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(signature.getBytes(StandardCharsets.US_ASCII));
        for (byte[] part : parts) {
            out.write(part);
        }
        return out.toByteArray();
    }

    private static byte[] lengthPrefixed(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // A 32-bit little-endian byte count followed by the UTF-8 bytes, the layout of each vendor
        // and comment string in an Opus tags packet.
        return ByteBuffer.allocate(4 + bytes.length).order(ByteOrder.LITTLE_ENDIAN).putInt(bytes.length).put(bytes).array();
    }

    @Test
    public void opusExtractorReadsHeadTagsAndPacketDurations() throws Exception {
        OpusExtractor extractor = new OpusExtractor();
        HeaderHolder holder = new HeaderHolder();
        // Version 1, two channels, pre-skip 312, 48 kHz input, no gain, mapping family 0.
        byte[] head = packet("OpusHead", new byte[] {1, 2, 0x38, 0x01, (byte) 0x80, (byte) 0xBB, 0, 0, 0, 0, 0});
        // After OpusHead: version 1, 2 channels, pre-skip 0x0138 = 312 little-endian, input rate
        // 0x0000BB80 = 48000, gain 0 and family 0; readHeaders returns true for header packets and
        // false once audio begins.
        assertTrue(extractor.readHeaders(new ParsableByteArray(head), 0, holder));
        MediaFormat format = (MediaFormat) holder.format;
        assertEquals("audio/opus", format.sampleMimeType);
        assertEquals(2, format.channelCount);
        assertEquals(48000, format.sampleRate);
        byte[] preSkipNs = (byte[]) format.initializationData.get(1);
        // 312 samples at 48000 Hz last 6.5 ms, stored as 6500000 ns in a native-order long.
        assertEquals(6500000L, ByteBuffer.wrap(preSkipNs).order(ByteOrder.nativeOrder()).getLong());

        // Vendor string enc, a 32-bit little-endian comment count of 2, then the two comments.
        byte[] tags = packet("OpusTags", lengthPrefixed("enc"), new byte[] {2, 0, 0, 0},
                lengthPrefixed("ARTIST=Ann"), lengthPrefixed("no separator"));
        assertTrue(extractor.readHeaders(new ParsableByteArray(tags), 0, holder));
        TagMetadata metadata = ((MediaFormat) holder.format).metadata;
        // The comment without = is dropped, and ARTIST=Ann is split at its = into key and value.
        assertEquals(1, metadata.entries.size());
        assertEquals("ARTIST", ((Map.Entry) metadata.entries.get(0)).getKey());
        assertEquals("Ann", ((Map.Entry) metadata.entries.get(0)).getValue());

        // The first audio packet ends the headers; its TOC gives its length in 48 kHz samples.
        byte[] oneFrame = {(byte) 0xF8, 0, 0};
        assertFalse(extractor.readHeaders(new ParsableByteArray(oneFrame), 0, holder));
        // TOC 0xF8: its top five bits 11111 give config 31 with 20 ms frames and its low two bits
        // 0 mean one frame, so 960 samples at 48 kHz.
        assertEquals(960L, extractor.readGranuleUs(new ParsableByteArray(oneFrame)));
        // 0xFB has code 3, so the low six bits of the next byte give the frame count: 3 x 960 =
        // 2880.
        assertEquals(2880L, extractor.readGranuleUs(new ParsableByteArray(new byte[] {(byte) 0xFB, 3})));
    }

    @Test
    public void captionServiceDescriptorGivesOneFormatPerService() {
        // Tag 0x0A with length 2 and two body bytes comes first; then tag 134 with length 13: a
        // service count of 2 and two 6-byte entries of 3 language bytes plus 3 flag bytes, so 1 +
        // 2 x 6 = 13.
        byte[] descriptors = {
            0x0A, 2, 1, 2, // another descriptor, skipped by its length
            (byte) 134, 13, 2,
            'e', 'n', 'g', (byte) 0x85, 0x40, 0, // CEA-708 service 5, easy reader
            'd', 'e', 'u', 0x00, 0x00, 0}; // CEA-608
        List formats = new CaptionSubtitle(new ArrayList()).d(new EsInfo(descriptors));

        // 0x85 has its top bit set, which gives a CEA-708 format, and holds 5 in its low six bits;
        // 0x00 has that bit clear and gives a CEA-608 format on channel 1.
        assertEquals(2, formats.size());
        MediaFormat cea708 = (MediaFormat) formats.get(0);
        assertEquals("application/cea-708", cea708.sampleMimeType);
        assertEquals("eng", cea708.language);
        assertEquals(5, cea708.accessibilityChannel);
        assertArrayEquals(new byte[] {1}, (byte[]) cea708.initializationData.get(0));
        MediaFormat cea608 = (MediaFormat) formats.get(1);
        assertEquals("application/cea-608", cea608.sampleMimeType);
        assertEquals("deu", cea608.language);
        assertEquals(1, cea608.accessibilityChannel);
    }
}
