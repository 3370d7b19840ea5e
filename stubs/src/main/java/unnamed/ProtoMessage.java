/*
 * Unlike the generated ProtoBuf.Class of kotlin metadata, whose fields are private and filled only
 * by parsing or its builder, this message exposes every field and both memos as public writable
 * fields, so a field written after getSerializedSize or isInitialized has run leaves memoizedSize
 * and memoizedIsInitialized stale.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Stands in for kotlin metadata's Class message, under the field names MessageBuilder uses:
 * level = flags (1), pageSize = fq name (3, required), itemsA = companion object name (4),
 * itemsB type parameters (5), itemsC supertypes (6), itemsD supertype ids (2), itemsE nested class
 * names (7), itemsF context receiver types (20), itemsG their ids (21), itemsH constructors (8),
 * itemsI functions (9), itemsJ properties (10), itemsK type aliases (11), itemsL enum entries (13),
 * itemsM sealed subclass names (16), itemsN inline class property name (17), rules its type (18),
 * count its type id (19), itemsO to itemsQ multi-field value class names, types and type ids
 * (22 to 24), extras the type table (30), tags version requirements (31) and unknownFields the
 * version requirement table (32). Presence bits 0x1 to 0x80 mark the eight singular fields in
 * that order; unknownFieldSet holds the fields the parser does not know.
 */
public final class ProtoMessage extends AbstractMessage {
    public static final MessageParser PARSER = new MessageParser(30);
    public static final MessageParser CONSTRUCTOR_PARSER = new MessageParser(31);
    public static final MessageParser FUNCTION_PARSER = new MessageParser(32);
    public static final MessageParser TYPE_ALIAS_PARSER = new MessageParser(33);
    public static final MessageParser ENUM_ENTRY_PARSER = new MessageParser(34);
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    public int bitField0;
    public int level = 6;
    public int pageSize;
    public int itemsA;
    public List itemsB = Collections.EMPTY_LIST;
    public List itemsC = Collections.EMPTY_LIST;
    public List itemsD = Collections.EMPTY_LIST;
    public List itemsE = Collections.EMPTY_LIST;
    public List itemsF = Collections.EMPTY_LIST;
    public List itemsG = Collections.EMPTY_LIST;
    public List itemsH = Collections.EMPTY_LIST;
    public List itemsI = Collections.EMPTY_LIST;
    public List itemsJ = Collections.EMPTY_LIST;
    public List itemsK = Collections.EMPTY_LIST;
    public List itemsL = Collections.EMPTY_LIST;
    public List itemsM = Collections.EMPTY_LIST;
    public int itemsN;
    public TypeProto rules = TypeProto.DEFAULT_INSTANCE;
    public int count;
    public List itemsO = Collections.EMPTY_LIST;
    public List itemsP = Collections.EMPTY_LIST;
    public List itemsQ = Collections.EMPTY_LIST;
    public Extras extras = Extras.DEFAULT_INSTANCE;
    public List tags = Collections.EMPTY_LIST;
    public VersionRequirementTable unknownFields = VersionRequirementTable.DEFAULT_INSTANCE;
    public UnknownFieldSet unknownFieldSet;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public ProtoMessage() {
        this.unknownFieldSet = UnknownFieldSet.EMPTY;
    }

    public ProtoMessage(MessageBuilder builder) {
        super(builder);
        this.unknownFieldSet = ((AbstractMessageBuilder) builder).unknownFields;
    }

    /** Parses fields until tag 0; packed and unpacked ints are both read. */
    public ProtoMessage(CodedInput input, ExtensionRegistry registry) throws ProtoParseException {
        UnknownFieldSetBuilder sink = new UnknownFieldSetBuilder();
        CodedOutput unknownOutput = CodedOutput.newInstance(sink, 1);
        List[] lists = new List[18];
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new ArrayList();
        }
        try {
            for (boolean done = false; !done; ) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: done = true; break;
                    case 8: bitField0 |= 0x1; level = input.readInt32(); break;
                    case 24: bitField0 |= 0x2; pageSize = input.readInt32(); break;
                    case 32: bitField0 |= 0x4; itemsA = input.readInt32(); break;
                    case 42: lists[0].add(input.readMessage(TypeParameterProto.PARSER, registry)); break;
                    case 50: lists[1].add(input.readMessage(TypeProto.PARSER, registry)); break;
                    case 16: case 18: readInts(input, tag, lists[2]); break;
                    case 56: case 58: readInts(input, tag, lists[3]); break;
                    case 162: lists[4].add(input.readMessage(TypeProto.PARSER, registry)); break;
                    case 168: case 170: readInts(input, tag, lists[5]); break;
                    case 66: lists[6].add(input.readMessage(CONSTRUCTOR_PARSER, registry)); break;
                    case 74: lists[7].add(input.readMessage(FUNCTION_PARSER, registry)); break;
                    case 82: lists[8].add(input.readMessage(ChatSettingsProto.PARSER, registry)); break;
                    case 90: lists[9].add(input.readMessage(TYPE_ALIAS_PARSER, registry)); break;
                    case 106: lists[10].add(input.readMessage(ENUM_ENTRY_PARSER, registry)); break;
                    case 128: case 130: readInts(input, tag, lists[11]); break;
                    case 136: bitField0 |= 0x8; itemsN = input.readInt32(); break;
                    case 146: {
                        TypeProto read = (TypeProto) input.readMessage(TypeProto.PARSER, registry);
                        if ((bitField0 & 0x10) != 0) {
                            TypeProtoBuilder merged = TypeProto.newBuilder(rules);
                            merged.mergeFrom(read);
                            read = merged.build();
                        }
                        rules = read;
                        bitField0 |= 0x10;
                        break;
                    }
                    case 152: bitField0 |= 0x20; count = input.readInt32(); break;
                    case 176: case 178: readInts(input, tag, lists[12]); break;
                    case 186: lists[13].add(input.readMessage(TypeProto.PARSER, registry)); break;
                    case 192: case 194: readInts(input, tag, lists[14]); break;
                    case 242: {
                        Extras read = (Extras) input.readMessage(Extras.PARSER, registry);
                        extras = (bitField0 & 0x40) != 0 ? (Extras) Extras.toBuilder(extras).mergeFrom(read).build() : read;
                        bitField0 |= 0x40;
                        break;
                    }
                    case 248: case 250: readInts(input, tag, lists[15]); break;
                    case 258: {
                        VersionRequirementTable read = (VersionRequirementTable) input.readMessage(VersionRequirementTable.PARSER, registry);
                        unknownFields = (bitField0 & 0x80) != 0 ? (VersionRequirementTable) unknownFields.toBuilder().mergeFrom(read).build() : read;
                        bitField0 |= 0x80;
                        break;
                    }
                    default:
                        if (!parseUnknownField(input, unknownOutput, registry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (ProtoParseException e) {
            finish(lists, unknownOutput, sink);
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            finish(lists, unknownOutput, sink);
            ProtoParseException wrapped = new ProtoParseException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        }
        finish(lists, unknownOutput, sink);
    }

    /** Reads one int, or a packed run of them when the tag's wire type is 2. */
    private static void readInts(CodedInput input, int tag, List into) throws IOException {
        if ((tag & 7) != 2) {
            into.add(input.readInt32());
            return;
        }
        int limit = input.pushLimit(input.readInt32());
        while (input.getBytesUntilLimit() > 0) {
            into.add(input.readInt32());
        }
        input.popLimit(limit);
    }

    private void finish(List[] lists, CodedOutput unknownOutput, UnknownFieldSetBuilder sink) {
        List[] frozen = new List[lists.length];
        for (int i = 0; i < lists.length; i++) {
            frozen[i] = lists[i].isEmpty() ? Collections.EMPTY_LIST : Collections.unmodifiableList(lists[i]);
        }
        itemsB = frozen[0];
        itemsC = frozen[1];
        itemsD = frozen[2];
        itemsE = frozen[3];
        itemsF = frozen[4];
        itemsG = frozen[5];
        itemsH = frozen[6];
        itemsI = frozen[7];
        itemsJ = frozen[8];
        itemsK = frozen[9];
        itemsL = frozen[10];
        itemsM = frozen[11];
        itemsO = frozen[12];
        itemsP = frozen[13];
        itemsQ = frozen[14];
        tags = frozen[15];
        try {
            unknownOutput.flush();
        } catch (IOException ignored) {
        }
        unknownFieldSet = sink.build();
        makeExtensionsImmutable();
    }

    /** Parses the served message kinds a class holds (constructors, functions, ...). */
    public static ServedMessage parseMember(CodedInput input, int kind) throws ProtoParseException {
        switch (kind) {
            // Members are parsed with kotlin metadata's own ProtoBuf parsers, not with this
            // class's CONSTRUCTOR_PARSER and the fields beside it, and any kind other than 31, 32
            // or 33 parses an enum entry.
            case 31:
                return new ServedMessage(ServedMessage.parse(input, ProtoBuf.Constructor.PARSER), ProtoBuf.Constructor::newBuilder);
            case 32:
                return new ServedMessage(ServedMessage.parse(input, ProtoBuf.Function.PARSER), ProtoBuf.Function::newBuilder);
            case 33:
                return new ServedMessage(ServedMessage.parse(input, ProtoBuf.TypeAlias.PARSER), ProtoBuf.TypeAlias::newBuilder);
            default:
                return new ServedMessage(ServedMessage.parse(input, ProtoBuf.EnumEntry.PARSER), ProtoBuf.EnumEntry::newBuilder);
        }
    }

    private static int messagesSize(int field, List messages) {
        int size = 0;
        for (Object message : messages) {
            size += CodedOutput.computeMessageSize(field, (Message2) message);
        }
        return size;
    }

    private static int intsSize(List ints) {
        int size = 0;
        for (Object value : ints) {
            size += CodedOutput.computeInt32SizeNoTag((Integer) value);
        }
        return size;
    }

    /** A packed run: tag, byte length, values; nothing when empty. */
    private static int packedSize(int field, List ints) {
        if (ints.isEmpty()) {
            return 0;
        }
        int size = intsSize(ints);
        return CodedOutput.computeInt32SizeNoTag(field << 3 | 2) + CodedOutput.computeInt32SizeNoTag(size) + size;
    }

    private static void writeMessages(CodedOutput output, int field, List messages) {
        for (Object message : messages) {
            output.writeMessage(field, (Message2) message);
        }
    }

    private static void writePacked(CodedOutput output, int field, List ints) {
        if (ints.isEmpty()) {
            return;
        }
        // The packed length is recounted on every write, where the generated class reuses a
        // per-field size that getSerializedSize memoized; the bytes written are the same.
        output.writeUInt32NoTag(field << 3 | 2);
        output.writeUInt32NoTag(intsSize(ints));
        for (Object value : ints) {
            output.writeInt32NoTag((Integer) value);
        }
    }

    @Override
    public int getSerializedSize() {
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if ((bitField0 & 0x1) != 0) size += CodedOutput.computeInt32Size(1, level);
        size += packedSize(2, itemsD);
        if ((bitField0 & 0x2) != 0) size += CodedOutput.computeInt32Size(3, pageSize);
        if ((bitField0 & 0x4) != 0) size += CodedOutput.computeInt32Size(4, itemsA);
        size += messagesSize(5, itemsB) + messagesSize(6, itemsC) + packedSize(7, itemsE);
        size += messagesSize(8, itemsH) + messagesSize(9, itemsI) + messagesSize(10, itemsJ);
        size += messagesSize(11, itemsK) + messagesSize(13, itemsL) + packedSize(16, itemsM);
        if ((bitField0 & 0x8) != 0) size += CodedOutput.computeInt32Size(17, itemsN);
        if ((bitField0 & 0x10) != 0) size += CodedOutput.computeMessageSize(18, rules);
        if ((bitField0 & 0x20) != 0) size += CodedOutput.computeInt32Size(19, count);
        size += messagesSize(20, itemsF) + packedSize(21, itemsG);
        size += packedSize(22, itemsO) + messagesSize(23, itemsP) + packedSize(24, itemsQ);
        if ((bitField0 & 0x40) != 0) size += CodedOutput.computeMessageSize(30, extras);
        // Field 31 is written unpacked: a two-byte tag before each value.
        size += tags.size() * 2 + intsSize(tags);
        if ((bitField0 & 0x80) != 0) size += CodedOutput.computeMessageSize(32, unknownFields);
        return memoizedSize = size + extensionsSerializedSize() + unknownFieldSet.size();
    }

    @Override
    public void writeTo(CodedOutput output) {
        getSerializedSize();
        if ((bitField0 & 0x1) != 0) output.writeInt32(1, level);
        writePacked(output, 2, itemsD);
        if ((bitField0 & 0x2) != 0) output.writeInt32(3, pageSize);
        if ((bitField0 & 0x4) != 0) output.writeInt32(4, itemsA);
        writeMessages(output, 5, itemsB);
        writeMessages(output, 6, itemsC);
        writePacked(output, 7, itemsE);
        writeMessages(output, 8, itemsH);
        writeMessages(output, 9, itemsI);
        writeMessages(output, 10, itemsJ);
        writeMessages(output, 11, itemsK);
        writeMessages(output, 13, itemsL);
        writePacked(output, 16, itemsM);
        if ((bitField0 & 0x8) != 0) output.writeInt32(17, itemsN);
        if ((bitField0 & 0x10) != 0) output.writeMessage(18, rules);
        if ((bitField0 & 0x20) != 0) output.writeInt32(19, count);
        writeMessages(output, 20, itemsF);
        writePacked(output, 21, itemsG);
        writePacked(output, 22, itemsO);
        writeMessages(output, 23, itemsP);
        writePacked(output, 24, itemsQ);
        if ((bitField0 & 0x40) != 0) output.writeMessage(30, extras);
        for (Object value : tags) {
            output.writeInt32(31, (Integer) value);
        }
        if ((bitField0 & 0x80) != 0) output.writeMessage(32, unknownFields);
        new ExtensionWriter(this).writeExtensions(19000, output);
        output.writeUnknownFields(unknownFieldSet);
    }

    private static boolean allInitialized(List messages) {
        for (Object message : messages) {
            if (!((Message2) message).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    /** The fq name is required; every held message and extension must be initialized too. */
    @Override
    public boolean isInitialized() {
        if (memoizedIsInitialized == -1) {
            boolean initialized = (bitField0 & 0x2) != 0
                    && allInitialized(itemsB) && allInitialized(itemsC) && allInitialized(itemsF)
                    && allInitialized(itemsH) && allInitialized(itemsI) && allInitialized(itemsJ)
                    && allInitialized(itemsK) && allInitialized(itemsL) && allInitialized(itemsP)
                    && ((bitField0 & 0x10) == 0 || rules.isInitialized())
                    && ((bitField0 & 0x40) == 0 || extras.isInitialized())
                    && extensionsInitialized();
            memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        }
        return memoizedIsInitialized == 1;
    }

    @Override
    public Message2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        return MessageBuilder.create();
    }

    @Override
    public AbstractMessageBuilder toBuilder() {
        MessageBuilder builder = MessageBuilder.create();
        builder.mergeFromMessage(this);
        return builder;
    }
}
