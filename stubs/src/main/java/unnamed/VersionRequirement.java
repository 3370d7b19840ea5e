package unnamed;

import java.io.IOException;

/**
 * Stands in for kotlin metadata's VersionRequirement message: fields 1 to 6 are version,
 * errorCode, level, majorVersion, minorVersion and versionKind, in the order and with the presence
 * bits (0x1 to 0x20) that VersionRequirementBuilder uses.
 */
public final class VersionRequirement extends ElementsFactory {
    public static final MessageParser PARSER = new MessageParser(20);
    public static final VersionRequirement DEFAULT_INSTANCE = new VersionRequirement();

    public int bitField0;
    public int version;
    public int errorCode;
    public Severity level = Severity.ERROR;
    public int majorVersion;
    public int minorVersion;
    public VersionKind versionKind = VersionKind.LANGUAGE_VERSION;
    public final UnknownFieldSet unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public VersionRequirement() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public VersionRequirement(VersionRequirementBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /** Parses fields until tag 0; unknown fields and unknown enum numbers are kept as bytes. */
    public VersionRequirement(CodedInput input) throws ProtoParseException {
        UnknownFieldSetBuilder sink = new UnknownFieldSetBuilder();
        CodedOutput unknownOutput = CodedOutput.newInstance(sink, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0 |= 0x1;
                        version = input.readInt32();
                        break;
                    case 16:
                        bitField0 |= 0x2;
                        errorCode = input.readInt32();
                        break;
                    case 24: {
                        int value = input.readInt32();
                        Severity read = value >= 0 && value < Severity.values().length ? Severity.values()[value] : null;
                        if (read == null) {
                            unknownOutput.writeRawVarint32(tag);
                            unknownOutput.writeRawVarint32(value);
                        } else {
                            bitField0 |= 0x4;
                            level = read;
                        }
                        break;
                    }
                    case 32:
                        bitField0 |= 0x8;
                        majorVersion = input.readInt32();
                        break;
                    case 40:
                        bitField0 |= 0x10;
                        minorVersion = input.readInt32();
                        break;
                    case 48: {
                        int value = input.readInt32();
                        VersionKind read = VersionKind.valueOf(value);
                        if (read == null) {
                            unknownOutput.writeRawVarint32(tag);
                            unknownOutput.writeRawVarint32(value);
                        } else {
                            bitField0 |= 0x20;
                            versionKind = read;
                        }
                        break;
                    }
                    default:
                        if (!input.skipField(tag, unknownOutput)) {
                            done = true;
                        }
                }
            }
        } catch (ProtoParseException e) {
            // The message handed on here still has its unknown fields unset, because they are
            // assigned only after parsing ends. kotlin-reflect's generated class assigns them in
            // its finally block, so its unfinished message keeps them.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            ProtoParseException wrapped = new ProtoParseException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
        } finally {
            try {
                unknownOutput.flush();
            } catch (IOException ignored) {
            }
        }
        this.unknownFields = sink.build();
    }

    @Override
    public int getSerializedSize() {
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if ((bitField0 & 0x1) != 0) size += CodedOutput.computeInt32Size(1, version);
        if ((bitField0 & 0x2) != 0) size += CodedOutput.computeInt32Size(2, errorCode);
        if ((bitField0 & 0x4) != 0) size += CodedOutput.computeEnumSize(3, level.number);
        if ((bitField0 & 0x8) != 0) size += CodedOutput.computeInt32Size(4, majorVersion);
        if ((bitField0 & 0x10) != 0) size += CodedOutput.computeInt32Size(5, minorVersion);
        if ((bitField0 & 0x20) != 0) size += CodedOutput.computeEnumSize(6, versionKind.number);
        return memoizedSize = size + unknownFields.size();
    }

    @Override
    public void writeTo(CodedOutput output) {
        getSerializedSize();
        if ((bitField0 & 0x1) != 0) output.writeInt32(1, version);
        if ((bitField0 & 0x2) != 0) output.writeInt32(2, errorCode);
        if ((bitField0 & 0x4) != 0) output.writeEnum(3, level.number);
        if ((bitField0 & 0x8) != 0) output.writeInt32(4, majorVersion);
        if ((bitField0 & 0x10) != 0) output.writeInt32(5, minorVersion);
        if ((bitField0 & 0x20) != 0) output.writeEnum(6, versionKind.number);
        output.writeUnknownFields(unknownFields);
    }

    @Override
    public boolean isInitialized() {
        // No field is required.
        return true;
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        return VersionRequirementBuilder.create();
    }

    @Override
    public AbstractMessageBuilder toBuilder() {
        VersionRequirementBuilder builder = VersionRequirementBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }
}
