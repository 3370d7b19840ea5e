/*
 * Holds a protocol-buffer message with singular int and message fields, four repeated fields and
 * extensions. The stream constructor decodes tags into fields and presence bits. getSerializedSize
 * computes and caches the encoded length, and writeTo emits the fields in field-number order, then
 * extensions, then unknown fields. Each singular field has one presence bit in bitField0, so the
 * values from setDefaults are written only once a value has been read or set. writeTo needs the
 * packed length that getSerializedSize stores, and it calls that method itself before writing.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChatSettingsProto extends AbstractMessage {
    public static final MessageParser PARSER = new MessageParser(17);
    public static final ChatSettingsProto DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so its unknown fields are empty, then filled
        // with defaults. The same object is returned by every getDefaultInstanceForType call.
        ChatSettingsProto chatSettingsProto = new ChatSettingsProto();
        DEFAULT_INSTANCE = chatSettingsProto;
        chatSettingsProto.setDefaults();
    }

    public final UnknownFieldSet unknownFields;
    /**
     * Presence bits, in an order unlike the field numbers: 1 format (field 11), 2 primaryId (1), 4
     * secondaryId (2), 8 header (3), 16 priority (9), 32 profile (5), 64 limitMin2 (10), 128 extra
     * (6), 256 limitMin (7), 512 limitMax (8). Repeated fields have no bit and count as present
     * when non-empty.
     */
    public int bitField0;
    public int format;
    public int primaryId;
    public int secondaryId;
    public TypeProto header;
    public int priority;
    public List children;
    public TypeProto profile;
    public int limitMin2;
    public List entries;
    public List packedIds;
    /**
     * Byte length of the packedIds values without their tag or length prefix. getSerializedSize
     * stores it and writeTo reads it; it is -1 before the first size computation.
     */
    public int memoizedPackedDataSize = -1;
    public ValueParameterProto extra;
    public int limitMin;
    public int limitMax;
    public List reservedIds;
    /**
     * -1 means not yet computed, 0 cached false, 1 cached true.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public ChatSettingsProto(CodedInput input, ExtensionRegistry extensionRegistry) {
        try {
            // Runs first, so absent fields read as their defaults and every list starts as the
            // shared immutable empty list.
            setDefaults();
            UnknownFieldSetBuilder unknownFieldsBuilder = new UnknownFieldSetBuilder();
            // Fields this message does not declare are re-encoded through output into
            // unknownFieldsBuilder, which is flushed and built when parsing ends.
            CodedOutput output = CodedOutput.newInstance(unknownFieldsBuilder, 1);
            int done = 0;
            // Bits 32 children, 256 entries, 512 packedIds and 8192 reservedIds are set once that
            // list has been replaced by a fresh ArrayList. Later elements then append to it, and
            // the shared empty list is never written to.
            int mutable = 0;
            while (done == 0) {
                try {
                    try {
                        // A tag is the field number shifted left by three, ORed with the wire
                        // type. For example 26 = 3<<3|2 is header as length-delimited, and 88 =
                        // 11<<3|0 is format as a varint.
                        int tag = input.readTag();
                        TypeProtoBuilder typeBuilder;
                        ValueParameterProtoBuilder extraBuilder;
                        switch (tag) {
                            case 0:
                                done = 1;
                                break;
                            case 8:
                                bitField0 |= 2;
                                primaryId = input.readInt32();
                                continue;
                            case 16:
                                bitField0 |= 4;
                                secondaryId = input.readInt32();
                                continue;
                            case 26:
                                typeBuilder = null;
                                // A second occurrence of a singular message field merges into the
                                // earlier value instead of replacing it. The old header is copied
                                // into a builder and the new one is merged over it, so fields set
                                // in the new one win.
                                if ((bitField0 & 8) == 8) {
                                    TypeProto header = this.header;
                                    // getClass throws if the stored header is null, before a
                                    // builder is made from it.
                                    header.getClass();
                                    typeBuilder = TypeProto.newBuilder(header);
                                }
                                TypeProto parsedHeader = (TypeProto) input.readMessage(TypeProto.PARSER, extensionRegistry);
                                this.header = parsedHeader;
                                if (typeBuilder != null) {
                                    typeBuilder.mergeFrom(parsedHeader);
                                    this.header = typeBuilder.build();
                                }
                                bitField0 |= 8;
                                continue;
                            case 34:
                                // The first element of field 4 allocates the list; later elements
                                // only append.
                                if ((mutable & 32) != 32) {
                                    this.children = new ArrayList();
                                    mutable |= 32;
                                }
                                this.children.add(input.readMessage(TypeParameterProto.PARSER, extensionRegistry));
                                continue;
                            case 42:
                                typeBuilder = null;
                                if ((bitField0 & 32) == 32) {
                                    TypeProto profile = this.profile;
                                    profile.getClass();
                                    typeBuilder = TypeProto.newBuilder(profile);
                                }
                                TypeProto parsedProfile = (TypeProto) input.readMessage(TypeProto.PARSER, extensionRegistry);
                                this.profile = parsedProfile;
                                if (typeBuilder != null) {
                                    typeBuilder.mergeFrom(parsedProfile);
                                    this.profile = typeBuilder.build();
                                }
                                bitField0 |= 32;
                                continue;
                            case 50:
                                extraBuilder = null;
                                // Same merge-on-repeat rule as header, but the builder is created
                                // empty and then mergeFrom copies the old value in.
                                if ((bitField0 & 128) == 128) {
                                    ValueParameterProto extra = this.extra;
                                    extra.getClass();
                                    ValueParameterProtoBuilder newExtraBuilder = new ValueParameterProtoBuilder();
                                    newExtraBuilder.mergeFrom(extra);
                                    extraBuilder = newExtraBuilder;
                                }
                                ValueParameterProto parsedExtra = (ValueParameterProto) input.readMessage(ValueParameterProto.PARSER, extensionRegistry);
                                this.extra = parsedExtra;
                                if (extraBuilder != null) {
                                    extraBuilder.mergeFrom(parsedExtra);
                                    this.extra = extraBuilder.build();
                                }
                                bitField0 |= 128;
                                continue;
                            case 56:
                                bitField0 |= 256;
                                limitMin = input.readInt32();
                                continue;
                            case 64:
                                bitField0 |= 512;
                                limitMax = input.readInt32();
                                continue;
                            case 72:
                                bitField0 |= 16;
                                priority = input.readInt32();
                                continue;
                            case 80:
                                bitField0 |= 64;
                                limitMin2 = input.readInt32();
                                continue;
                            case 88:
                                bitField0 |= 1;
                                format = input.readInt32();
                                continue;
                            case 98:
                                if ((mutable & 256) != 256) {
                                    this.entries = new ArrayList();
                                    mutable |= 256;
                                }
                                this.entries.add(input.readMessage(TypeProto.PARSER, extensionRegistry));
                                continue;
                            case 104:
                                if ((mutable & 512) != 512) {
                                    this.packedIds = new ArrayList();
                                    mutable |= 512;
                                }
                                // Unpacked form of field 13: one varint per tag. The packed form
                                // under tag 106 fills the same list, so both encodings may appear
                                // in one stream.
                                this.packedIds.add(input.readInt32());
                                continue;
                            case 106:
                                // The length prefix becomes a read limit, and values are read
                                // until it is reached. popLimit then restores the outer limit.
                                // Example: the bytes 3, 1, 172, 2 after the tag read as [1, 300].
                                int packedLimit = input.pushLimit(input.readInt32());
                                // The list is only allocated for a non-empty block, so a
                                // zero-length block leaves the shared empty list in place.
                                if ((mutable & 512) != 512 && input.getBytesUntilLimit() > 0) {
                                    this.packedIds = new ArrayList();
                                    mutable |= 512;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.packedIds.add(input.readInt32());
                                }
                                input.popLimit(packedLimit);
                                continue;
                            // Field 31 needs two-byte tags, 248 for a single varint and 250 for a
                            // packed block. They are handled exactly like field 13.
                            case 248:
                                if ((mutable & 8192) != 8192) {
                                    this.reservedIds = new ArrayList();
                                    mutable |= 8192;
                                }
                                this.reservedIds.add(input.readInt32());
                                continue;
                            case 250:
                                int reservedLimit = input.pushLimit(input.readInt32());
                                if ((mutable & 8192) != 8192 && input.getBytesUntilLimit() > 0) {
                                    this.reservedIds = new ArrayList();
                                    mutable |= 8192;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.reservedIds.add(input.readInt32());
                                }
                                input.popLimit(reservedLimit);
                                continue;
                            default:
                                // Any other tag is kept as an unknown field. A false return stops
                                // the loop the same way tag 0 does.
                                if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                                    done = 1;
                                }
                                continue;
                        }
                    } catch (ProtoParseException e) {
                        // The partly filled message travels with the exception, so a caller can
                        // see what was read before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // An IOException from the stream is rethrown as a ProtoParseException with
                        // the same message and the partial message attached.
                        ProtoParseException e1 = new ProtoParseException(e.getMessage());
                        e1.unfinishedMessage = this;
                        throw e1;
                    }
                } catch (Throwable e) {
                    // On failure the same finishing steps run: the lists are wrapped as
                    // unmodifiable and unknownFields is assigned. This leaves the attached partial
                    // message in its final form before the exception propagates.
                    if ((mutable & 32) == 32) {
                        this.children = Collections.unmodifiableList(this.children);
                    }
                    if ((mutable & 256) == 256) {
                        this.entries = Collections.unmodifiableList(this.entries);
                    }
                    if ((mutable & 512) == 512) {
                        this.packedIds = Collections.unmodifiableList(this.packedIds);
                    }
                    if ((mutable & 8192) == 8192) {
                        this.reservedIds = Collections.unmodifiableList(this.reservedIds);
                    }
                    try {
                        output.flush();
                    } catch (IOException ignored) {
                    } finally {
                        // Placed in finally so the final unknownFields field is assigned even when
                        // flushing fails.
                        this.unknownFields = unknownFieldsBuilder.build();
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            if ((mutable & 32) == 32) {
                this.children = Collections.unmodifiableList(this.children);
            }
            if ((mutable & 256) == 256) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            if ((mutable & 512) == 512) {
                this.packedIds = Collections.unmodifiableList(this.packedIds);
            }
            if ((mutable & 8192) == 8192) {
                this.reservedIds = Collections.unmodifiableList(this.reservedIds);
            }
            try {
                output.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
            }
            makeExtensionsImmutable();
        } catch (Throwable undeclared$) {
            // The constructor declares no checked exceptions. This rethrows any caught Throwable
            // unchanged, checked ones included.
            throw rethrowUnchecked(undeclared$);
        }
    }

    public ChatSettingsProto(ChatSettingsProtoBuilder builder) {
        super(builder);
        // Unknown fields come from the builder.
        this.unknownFields = builder.unknownFields;
    }

    public ChatSettingsProto() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * T is inferred as an unchecked type, so the cast lets a checked exception pass without a
     * throws clause. The declared return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable undeclared$) throws T {
        throw (T) undeclared$;
    }

    /**
     * Sets the values reported for absent fields without touching bitField0, so a field holding
     * its default is still not serialized. All four lists share one immutable empty list, which is
     * why the parser tracks allocation in mutable.
     */
    public final void setDefaults() {
        this.format = 518;
        this.primaryId = 2054;
        this.secondaryId = 0;
        TypeProto defaultType = TypeProto.DEFAULT_INSTANCE;
        this.header = defaultType;
        this.priority = 0;
        List list = Collections.EMPTY_LIST;
        this.children = list;
        this.profile = defaultType;
        this.limitMin2 = 0;
        this.entries = list;
        this.packedIds = list;
        this.extra = ValueParameterProto.DEFAULT_INSTANCE;
        this.limitMin = 0;
        this.limitMax = 0;
        this.reservedIds = list;
    }

    @Override
    public final int getSerializedSize() {
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // Each present field adds its tag and value size. For example, limitMin = 300 in field 7
        // costs 1 tag byte plus 2 varint bytes, 3 in all.
        int size = 0;
        if ((this.bitField0 & 2) == 2) {
            size = 0 + CodedOutput.computeInt32Size(1, this.primaryId);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutput.computeInt32Size(2, this.secondaryId);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutput.computeMessageSize(3, this.header);
        }
        // Each element of a repeated message field costs its own tag, length prefix and body.
        for (int index = 0; index < this.children.size(); index++) {
            size += CodedOutput.computeMessageSize(4, (Message2) this.children.get(index));
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutput.computeMessageSize(5, this.profile);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutput.computeMessageSize(6, this.extra);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutput.computeInt32Size(7, this.limitMin);
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutput.computeInt32Size(8, this.limitMax);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutput.computeInt32Size(9, this.priority);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutput.computeInt32Size(10, this.limitMin2);
        }
        if ((this.bitField0 & 1) == 1) {
            size += CodedOutput.computeInt32Size(11, this.format);
        }
        for (int index = 0; index < this.entries.size(); index++) {
            size += CodedOutput.computeMessageSize(12, (Message2) this.entries.get(index));
        }
        int packedIndex = 0;
        int packedSize = 0;
        // Sums the varint sizes of the packed values, without tags.
        while (packedIndex < this.packedIds.size()) {
            packedSize += CodedOutput.computeInt32SizeNoTag(((Integer) this.packedIds.get(packedIndex)).intValue());
            packedIndex++;
        }
        int withPacked = size + packedSize;
        // Only a non-empty list adds one tag byte (106 fits in one) and the varint of the payload
        // length. An empty list contributes nothing.
        if (!this.packedIds.isEmpty()) {
            withPacked = withPacked + 1 + CodedOutput.computeInt32SizeNoTag(packedSize);
        }
        this.memoizedPackedDataSize = packedSize;
        int reservedSize = 0;
        for (int index = 0; index < this.reservedIds.size(); index++) {
            reservedSize += CodedOutput.computeInt32SizeNoTag(((Integer) this.reservedIds.get(index)).intValue());
        }
        // reservedIds are written unpacked under tag 248, which takes two varint bytes, hence
        // size*2. For example [5, 300] costs 4 + 1 + 2 = 7 bytes.
        int total = (this.reservedIds.size() * 2) + withPacked + reservedSize;
        int withExtensions = extensionsSerializedSize() + total;
        // Extensions and unknown fields come last, matching the order writeTo uses.
        int result = this.unknownFields.size() + withExtensions;
        this.memoizedSize = result;
        return result;
    }

    @Override
    public final boolean isInitialized() {
        byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Bit 4 (secondaryId, field 2) must be present, and any present header, profile and extra
        // must be initialized. So must every element of children and entries, then the extensions.
        // The result is cached whether true or false.
        int bits = this.bitField0;
        if ((bits & 4) != 4) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if ((bits & 8) == 8 && !this.header.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            for (int index = 0; index < this.children.size(); index++) {
                if (!((TypeParameterProto) this.children.get(index)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if ((this.bitField0 & 32) == 32 && !this.profile.isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int index = 0; index < this.entries.size(); index++) {
                if (!((TypeProto) this.entries.get(index)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            // Passes when extra is absent or initialized; only then are extensions checked.
            if ((this.bitField0 & 128) != 128 || this.extra.isInitialized()) {
                if (!extensionsInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType() {
        return ChatSettingsProtoBuilder.create();
    }

    @Override
    public final AbstractMessageBuilder toBuilder() {
        ChatSettingsProtoBuilder builder = ChatSettingsProtoBuilder.create();
        // The builder starts as a full copy of this message, unknown fields included.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called for its side effect of storing memoizedPackedDataSize. Without it, the length
        // prefix written for field 13 on a fresh message would not yet hold the payload length.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        // Fields are written in field-number order, not in presence-bit order.
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(1, this.primaryId);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeInt32(2, this.secondaryId);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeMessage(3, this.header);
        }
        for (int index = 0; index < this.children.size(); index++) {
            output.writeMessage(4, (Message2) this.children.get(index));
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeMessage(5, this.profile);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeMessage(6, this.extra);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeInt32(7, this.limitMin);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeInt32(8, this.limitMax);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt32(9, this.priority);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeInt32(10, this.limitMin2);
        }
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(11, this.format);
        }
        for (int index = 0; index < this.entries.size(); index++) {
            output.writeMessage(12, (Message2) this.entries.get(index));
        }
        // The packed tag and length are written only for a non-empty list; the values follow
        // without tags.
        if (this.packedIds.size() > 0) {
            output.writeUInt32NoTag(106);
            output.writeUInt32NoTag(this.memoizedPackedDataSize);
        }
        for (int index = 0; index < this.packedIds.size(); index++) {
            output.writeInt32NoTag(((Integer) this.packedIds.get(index)).intValue());
        }
        for (int index = 0; index < this.reservedIds.size(); index++) {
            // Each reserved id gets its own tag 248 (unpacked), even though the parser also
            // accepts the packed form.
            output.writeInt32(31, ((Integer) this.reservedIds.get(index)).intValue());
        }
        // Extensions follow the declared fields, and unknown fields are written last.
        extensionWriter.writeExtensions(19000, output);
        output.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
