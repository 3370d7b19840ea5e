/*
 * Reads Opus stream headers and packet timing for a StreamReader. readHeaders checks each packet's
 * leading bytes. A head packet builds the format once, with channel count from byte 9, a 48000
 * rate and init chunks from OpusUtil. A tags packet merges its comments into that format's
 * metadata once. Any other packet ends header reading by returning false. tagsParsed carries state
 * between calls and is reset only by onFlush(true).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusExtractor extends StreamReader {
    public static final byte[] OPUS_HEAD = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] OPUS_TAGS = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean tagsParsed;

    /**
     * Compares the next bytes with bArr without consuming them: the position is restored whether
     * or not they match, and false is returned when fewer bytes remain than bArr holds.
     */
    public static boolean peekMatches(ParsableByteArray parsableByteArray, byte[] bArr) {
        if (parsableByteArray.bytesLeft() < bArr.length) {
            return false;
        }
        int i = parsableByteArray.position;
        byte[] bArr2 = new byte[bArr.length];
        parsableByteArray.readBytes(bArr2, 0, bArr.length);
        parsableByteArray.setPosition(i);
        return Arrays.equals(bArr2, bArr);
    }

    @Override
    public final long readGranuleUs(ParsableByteArray parsableByteArray) {
        byte[] bArr = parsableByteArray.data;
        // The frame duration comes from the first byte and from the second when present (0
        // otherwise); it is multiplied by sampleRate and divided by 1000000.
        return (sampleRate * OpusUtil.computeFrameDuration(bArr[0], bArr.length > 1 ? bArr[1] : (byte) 0)) / 1000000L;
    }

    @Override
    public final boolean readHeaders(ParsableByteArray parsableByteArray, long j, HeaderHolder holder) throws ParserException {
        if (peekMatches(parsableByteArray, OPUS_HEAD)) {
            byte[] copyOf = Arrays.copyOf(parsableByteArray.data, parsableByteArray.limit);
            // Masking with 255 reads byte 9 as unsigned, so a stored -1 counts as 255 channels.
            int i = copyOf[9] & 255;
            ArrayList createAudioChunks = OpusUtil.createAudioChunks(copyOf);
            // The format is built only on the first head packet; a later one leaves it unchanged
            // and still returns true at the end.
            if (((MediaFormat) holder.format) == null) {
                MediaFormatBuilder builder = new MediaFormatBuilder();
                builder.sampleMimeType = MimeTypes.normalize("audio/opus");
                builder.channelCount = i;
                builder.sampleRate = 48000;
                builder.initializationData = createAudioChunks;
                holder.format = new MediaFormat(builder);
                return true;
            }
        } else {
            if (!peekMatches(parsableByteArray, OPUS_TAGS)) {
                // Reaching a non-header packet requires the format to have been built already.
                Checks.checkNotNull((MediaFormat) holder.format);
                return false;
            }
            Checks.checkNotNull((MediaFormat) holder.format);
            if (!this.tagsParsed) {
                this.tagsParsed = true;
                // peekMatches left the position at the tag signature, so these 8 bytes skip it
                // before the comment header is read.
                parsableByteArray.skipBytes(8);
                TagMetadata metadata = VorbisUtil.parseVorbisComments(ReadOnlyList.copyOfArray((String[]) VorbisUtil.readCommentHeader(parsableByteArray, false, false).comments));
                // When the metadata is null or the tags were already parsed, the method falls
                // through to the final true and leaves the format unchanged.
                if (metadata != null) {
                    MediaFormatBuilder builder = ((MediaFormat) holder.format).buildUpon();
                    builder.metadata = metadata.merge(((MediaFormat) holder.format).metadata);
                    holder.format = new MediaFormat(builder);
                    return true;
                }
            }
        }
        return true;
    }

    @Override
    public final void onFlush(boolean z) {
        super.onFlush(z);
        // Only a flush passed true resets the flag, so the next tags packet is parsed again.
        if (z) {
            this.tagsParsed = false;
        }
    }
}
