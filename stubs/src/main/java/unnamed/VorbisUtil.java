package unnamed;

import android.util.Log;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/** Stands in for media3's VorbisUtil: the Vorbis comment header shared by Vorbis and Opus. */
public final class VorbisUtil {
    private VorbisUtil() {
    }

    /** Reads vendor and "KEY=value" comments; 7 bytes of packet type and "vorbis" come first when asked. */
    public static CommentHeader readCommentHeader(ParsableByteArray data, boolean hasMetadataHeader, boolean hasFramingBit)
            throws ParserException {
        int start = data.position;
        if (hasMetadataHeader) {
            if (data.bytesLeft() < 7 || data.readUnsignedByte() != 3 || !"vorbis".equals(data.readString(6))) {
                throw new ParserException("expected comment header", null, true, 1);
            }
        }
        String vendor = data.readString((int) data.readLittleEndianUnsignedInt());
        String[] comments = new String[(int) data.readLittleEndianUnsignedInt()];
        for (int i = 0; i < comments.length; i++) {
            comments[i] = data.readString((int) data.readLittleEndianUnsignedInt());
        }
        if (hasFramingBit && (data.readUnsignedByte() & 1) == 0) {
            throw new ParserException("framing bit expected to be set", null, true, 1);
        }
        return new CommentHeader(vendor, comments, data.position - start);
    }

    /** The comments as key/value entries; null when there are none. */
    public static TagMetadata parseVorbisComments(List comments) {
        ArrayList entries = new ArrayList();
        for (Object item : comments) {
            String comment = (String) item;
            int split = comment.indexOf('=');
            if (split <= 0) {
                Log.w("VorbisUtil", "Failed to parse Vorbis comment: " + comment);
                continue;
            }
            entries.add(new AbstractMap.SimpleImmutableEntry(comment.substring(0, split), comment.substring(split + 1)));
        }
        return entries.isEmpty() ? null : new TagMetadata(entries);
    }
}
