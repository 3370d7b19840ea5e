/*
 * Holds a list of entries and serves them through the caption interface as a single event at time
 * 0. a returns index 0 only for negative times and -1 otherwise. c accepts only index 0 and
 * returns 0, e returns the whole list for any non-negative time, and f reports one event. The list
 * comes either straight from the caller or from a ProtoBuf.TypeTable, whose types are copied and,
 * from the table's first-nullable position on, rebuilt as nullable. d reads a descriptor byte
 * stream and, when it holds tag 134, returns a new list of caption MediaFormat objects in place of
 * this list.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptionSubtitle implements CaptionInterface {
    public final List cues;

    public CaptionSubtitle(ProtoBuf.TypeTable p) {
        p.getClass();
        List<ProtoBuf.Type> list = p.getTypeList();
        // Without a first-nullable index the table's type list is used unchanged; with
        // getFirstNullable() = 2 and four types, types 0 and 1 are kept and types 2 and 3 are
        // rebuilt.
        if (p.hasFirstNullable()) {
            List packets = p.getTypeList();
            int e0 = p.getFirstNullable();
            packets.getClass();
            ArrayList arrayList = new ArrayList(CollectionSizes.n0(packets, 10));
            int index = 0;
            for (Object obj : packets) {
                int nextIndex = index + 1;
                // The index only turns negative after int overflow, and that case ends the copy
                // with an exception.
                if (index < 0) {
                    ArrayUtil.e0();
                    throw null;
                }
                ProtoBuf.Type it = (ProtoBuf.Type) obj;
                // Packets from position e0 on are rebuilt with flag bit 2 set
                if (index >= e0) {
                    it.getClass();
                    ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(it);
                    builder.setNullable(true);
                    // buildPartial does not check required fields, so isInitialized is tested here
                    // and a type that fails it throws UninitializedMessageException.
                    it = builder.buildPartial();
                    if (!it.isInitialized()) {
                        throw new UninitializedMessageException(9);
                    }
                }
                arrayList.add(it);
                index = nextIndex;
            }
            list = arrayList;
        }
        list.getClass();
        this.cues = list;
    }

    public CaptionSubtitle(List cues) {
        this.cues = cues;
    }

    @Override // unnamed.CaptionInterface
    public int a(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }

    public ProtoBuf.Type b(int index) {
        return (ProtoBuf.Type) this.cues.get(index);
    }

    @Override // unnamed.CaptionInterface
    public long c(int index) {
        ObjectUtils.p(index == 0);
        return 0L;
    }

    /**
     * Walks descriptors laid out as a tag byte, a length byte and a payload. It returns this.cues
     * when no tag-134 descriptor is present, and when several appear only the last one's list is
     * returned.
     */
    public final List d(EsInfo builder) {
        ParsableByteArray parsableByteArray = new ParsableByteArray(builder.descriptorBytes);
        List cues = this.cues;
        while (parsableByteArray.bytesLeft() > 0) {
            int tag = parsableByteArray.readUnsignedByte();
            int length = parsableByteArray.readUnsignedByte();
            int nextPosition = parsableByteArray.position + length;
            if (tag == 134) {
                cues = new ArrayList();
                // Only the low five bits give the service count, so a descriptor lists at most 31
                // services.
                int serviceCount = parsableByteArray.readUnsignedByte() & 31;
                for (int i = 0; i < serviceCount; i++) {
                    String language = parsableByteArray.readString(3, StandardCharsets.UTF_8);
                    int flags = parsableByteArray.readUnsignedByte();
                    // Example: flags 0x85 has bit 7 set, giving CEA-708 on channel 5 (0x85 & 63);
                    // flags 0x15 leaves CEA-608 on channel 1.
                    boolean isCea708 = (flags & 128) != 0;
                    int channel = 1;
                    String mimeType = "application/cea-608";
                    if (isCea708) {
                        channel = flags & 63;
                        mimeType = "application/cea-708";
                    }
                    // Only bit 6 of this option byte is used, and only for 708 services; the byte
                    // after it is skipped.
                    byte optionFlags = (byte) parsableByteArray.readUnsignedByte();
                    parsableByteArray.skipBytes(1);
                    List initializationData = null;
                    if (isCea708) {
                        byte[] sharedBytes = MathUtil.EMPTY_BYTES;
                        // A 708 service gets one-byte initialization data, {1} when option bit 6
                        // is set and {0} otherwise; 608 services get none.
                        initializationData = Collections.singletonList((optionFlags & 64) != 0 ? new byte[]{1} : new byte[]{0});
                    }
                    MediaFormatBuilder formatBuilder = new MediaFormatBuilder();
                    formatBuilder.sampleMimeType = MimeTypes.normalize(mimeType);
                    formatBuilder.language = language;
                    formatBuilder.accessibilityChannel = channel;
                    formatBuilder.initializationData = initializationData;
                    cues.add(new MediaFormat(formatBuilder));
                }
            }
            // Jumping to the end computed from the length byte skips unknown tags and any unread
            // payload, so the walk stays aligned on the next tag.
            parsableByteArray.setPosition(nextPosition);
        }
        return cues;
    }

    @Override // unnamed.CaptionInterface
    public List e(long time) {
        // Negative times get an empty list, matching a returning 0 for them.
        return time >= 0 ? this.cues : Collections.EMPTY_LIST;
    }

    @Override // unnamed.CaptionInterface
    public int f() {
        return 1;
    }
}
