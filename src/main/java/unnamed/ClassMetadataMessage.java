/*
 * Protocol-buffer-style message with three optional fields: an int32 id (field 1), an int32 index
 * (field 2) and a ScopeKind enum (field 3). The parsing constructor reads tags until the end of
 * input and sets one bit in bitField0 for each field it stores. getSerializedSize and writeTo
 * handle only the fields whose bit is set, plus the unknown fields kept from parsing.
 * isInitialized requires only the index. Both the size and the initialized result are cached in
 * the memoized fields on first use.
 */
package unnamed;

import java.io.IOException;

public final class ClassMetadataMessage extends ElementsFactory {
    public static final MessageParser PARSER = new MessageParser(19);
    public static final ClassMetadataMessage DEFAULT_INSTANCE = new ClassMetadataMessage();
    /**
     * -1 means not yet computed; 1 and 0 cache a true or false result from isInitialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count, which is never
     * recomputed, so later field changes are not reflected in it.
     */
    public int memoizedSize = -1;
    public final UnknownFieldSet unknownFields;
    public int id;
    public int index;
    public ScopeKind visibility;
    /**
     * Presence bits: 1 for id, 2 for index, 4 for visibility; only set bits are serialized.
     */
    public int bitField0;

    static {
        // Defaults for the shared empty instance; bitField0 stays 0, so none of these values are
        // written, and isInitialized reports false for it.
        DEFAULT_INSTANCE.id = -1;
        DEFAULT_INSTANCE.index = 0;
        DEFAULT_INSTANCE.visibility = ScopeKind.PACKAGE;
    }

    public ClassMetadataMessage(CodedInput input) {
        try {
            // Same defaults as DEFAULT_INSTANCE, so a field absent from the input reads the same
            // as in the default message.
            this.id = -1;
            this.index = 0;
            this.visibility = ScopeKind.PACKAGE;
            UnknownFieldSetBuilder sink = new UnknownFieldSetBuilder();
            // Unrecognised fields and unknown enum numbers are re-encoded into this stream, and
            // its sink later becomes unknownFields.
            CodedOutput unknownOutput = CodedOutput.newInstance(sink, 1);
            boolean done = false;

            while (!done) {
                try {
                    try {
                        // A tag is the field number shifted left by three, plus the wire type: 8,
                        // 16 and 24 are varints for fields 1, 2 and 3, and 0 marks the end of
                        // input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.id = input.readInt32();
                                continue;
                            }

                            if (tag == 16) {
                                this.bitField0 |= 2;
                                this.index = input.readInt32();
                                continue;
                            }

                            if (tag == 24) {
                                // Wire values 0, 1 and 2 map to CLASS, PACKAGE and LOCAL; any
                                // other value, for example 5, gives null.
                                int value = input.readInt32();
                                ScopeKind kind;
                                if (value != 0) {
                                    if (value != 1) {
                                        if (value != 2) {
                                            kind = null;
                                        } else {
                                            kind = ScopeKind.LOCAL;
                                        }
                                    } else {
                                        kind = ScopeKind.PACKAGE;
                                    }
                                } else {
                                    kind = ScopeKind.CLASS;
                                }

                                // An unknown enum number is kept with its tag as an unknown field
                                // instead of being stored, so writeTo emits it again while bit 4
                                // stays clear.
                                if (kind == null) {
                                    unknownOutput.writeRawVarint32(tag);
                                    unknownOutput.writeRawVarint32(value);
                                } else {
                                    this.bitField0 |= 4;
                                    this.visibility = kind;
                                }
                                continue;
                            }

                            // skipField copies any other field into the unknown stream; a false
                            // return ends parsing the same way tag 0 does.
                            if (input.skipField(tag, unknownOutput)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (ProtoParseException e) {
                        // Attaching the partly filled message lets the caller see what was read
                        // before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O errors are wrapped the same way, so callers see a single
                        // exception type that carries the partial message.
                        ProtoParseException wrapped = new ProtoParseException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // On any failure, the unknown bytes gathered so far are still flushed and
                    // built before rethrowing, so the attached partial message includes them.
                    try {
                        unknownOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = sink.build();
                    }
                    throw e;
                }
            }

            try {
                // Flushing first makes sure every buffered unknown byte reaches the sink before it
                // is built.
                unknownOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = sink.build();
            }
        } catch (Throwable e) {
            // sneakyThrow never returns normally; the throw here only makes that explicit.
            throw sneakyThrow(e);
        }
    }

    public ClassMetadataMessage() {
        // Used for DEFAULT_INSTANCE: no unknown fields and all presence bits clear.
        unknownFields = UnknownFieldSet.EMPTY;
    }

    public ClassMetadataMessage(ScopeBuilder builder) {
        // Takes only the unknown fields from the builder in this constructor.
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final int getSerializedSize() {
        // Example: with only id = 5 and index = 2 set, each field costs one tag byte plus one
        // varint byte, giving 4 plus the unknown bytes; a negative id would need a ten-byte
        // varint.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total;
        if ((this.bitField0 & 1) == 1) {
            total = CodedOutput.computeInt32Size(1, this.id);
        } else {
            total = 0;
        }

        if ((this.bitField0 & 2) == 2) {
            total += CodedOutput.computeInt32Size(2, this.index);
        }

        if ((this.bitField0 & 4) == 4) {
            total += CodedOutput.computeEnumSize(3, this.visibility.number);
        }

        return this.memoizedSize = this.unknownFields.size() + total;
    }

    @Override
    public final AbstractMessageBuilder newBuilderForType() {
        return ScopeBuilder.create();
    }

    @Override
    public final AbstractMessageBuilder toBuilder() {
        ScopeBuilder builder = ScopeBuilder.create();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called only so that memoizedSize is cached before writing; the returned value is
        // ignored.
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.id);
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.index);
        }

        if ((this.bitField0 & 4) == 4) {
            output.writeEnum(3, this.visibility.number);
        }

        output.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else if ((this.bitField0 & 2) == 2) {
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    // Rethrows a checked exception from the constructor without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
