/*
 * Builds ProtoMessage values: create() sets defaults, each mergeFrom feeds parsed or existing
 * messages into the fields through mergeFromMessage, and buildPartial or build copies the fields
 * into a new ProtoMessage. Bit flags record which scalar and message fields are present. For the
 * repeated fields, the flags record whether the builder owns a private ArrayList it may append to.
 * buildPartial freezes owned lists and gives up ownership, so the built message and the builder
 * share lists until the next merge copies them. Scalar and message fields are always copied, and
 * only their presence bits are translated into the message's bitField0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends ExtendableBuilder {
    /**
     * Builder bit layout: 0x1 level, 0x2 pageSize, 0x4 itemsA, 0x8 through 0x4000 ownership of
     * itemsB through itemsM, 0x8000 itemsN, 0x10000 rules, 0x20000 count, 0x40000 through 0x100000
     * ownership of itemsO through itemsQ, 0x200000 extras, 0x400000 ownership of tags, 0x800000
     * the VersionRequirementTable field. These differ from the message's bitField0 positions,
     * which buildPartial remaps.
     */
    public int flags;
    public int level;
    public int pageSize;
    public int itemsA;
    /**
     * Repeated fields start as the shared immutable empty list. A list is only appended to after
     * mergeFromMessage replaces it with an owned ArrayList and sets its ownership bit.
     */
    public List itemsB;
    public List itemsC;
    public List itemsD;
    public List itemsE;
    public List itemsF;
    public List itemsG;
    public List itemsH;
    public List itemsI;
    public List itemsJ;
    public List itemsK;
    public List itemsL;
    public List itemsM;
    public int itemsN;
    public TypeProto rules;
    public int count;
    public List itemsO;
    public List itemsP;
    public List itemsQ;
    public Extras extras;
    public List tags;
    /**
     * Holds a VersionRequirementTable despite its name; it is separate from the superclass's
     * unknown-field set, which mergeFromMessage extends on its own.
     */
    public VersionRequirementTable unknownFields;

    /**
     * Returns a builder with no presence or ownership bits set, every list empty and every message
     * field at its DEFAULT_INSTANCE, so a fresh builder has no null fields.
     */
    public static MessageBuilder create() {
        MessageBuilder builder = new MessageBuilder();
        
        // level starts at 6 instead of 0. buildPartial copies it even while bit 0x1 is clear, so
        // an unset level still leaves 6 in the message's level field.
        builder.level = 6;
        
        builder.itemsB = Collections.EMPTY_LIST;
        builder.itemsC = Collections.EMPTY_LIST;
        builder.itemsD = Collections.EMPTY_LIST;
        builder.itemsE = Collections.EMPTY_LIST;
        builder.itemsF = Collections.EMPTY_LIST;
        builder.itemsG = Collections.EMPTY_LIST;
        builder.itemsH = Collections.EMPTY_LIST;
        builder.itemsI = Collections.EMPTY_LIST;
        builder.itemsJ = Collections.EMPTY_LIST;
        builder.itemsK = Collections.EMPTY_LIST;
        builder.itemsL = Collections.EMPTY_LIST;
        builder.itemsM = Collections.EMPTY_LIST;

        builder.rules = TypeProto.DEFAULT_INSTANCE;

        builder.itemsO = Collections.EMPTY_LIST;
        builder.itemsP = Collections.EMPTY_LIST;
        builder.itemsQ = Collections.EMPTY_LIST;

        builder.extras = Extras.DEFAULT_INSTANCE;
        
        builder.tags = Collections.EMPTY_LIST;

        builder.unknownFields = VersionRequirementTable.DEFAULT_INSTANCE;

        return builder;
    }

    /**
     * Same as buildPartial, but rejects a result whose isInitialized is false with
     * UninitializedMessageException. By then buildPartial has already run and changed list
     * ownership.
     */
    @Override
    public final Message2 build() {
        ProtoMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException(9);
        }
        return result;
    }

    /**
     * Parses a whole ProtoMessage from input with the registry, then merges it. The parse finishes
     * before any field of this builder changes, except on failure.
     */
    @Override
    public final AbstractMessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws ProtoParseException {
        ProtoMessage unfinishedMessage = null;
        ProtoMessage parsedMessage;
        try {
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                ProtoMessage.PARSER.getClass();
                parsedMessage = new ProtoMessage(input, extensionRegistry);
            } catch (ProtoParseException e) {
                // The exception carries what was read before the error. It is kept so the outer
                // handler can merge it before rethrowing, which leaves the builder holding the
                // partial data.
                unfinishedMessage = (ProtoMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable e) {
            // keep whatever was parsed before the failure
            if (unfinishedMessage != null) {
                // Any other Throwable arrives with unfinishedMessage still null, so it is rethrown
                // without touching the builder.
                mergeFromMessage(unfinishedMessage);
            }
            throw e;
        }

        mergeFromMessage(parsedMessage);
        return this;
    }

    /**
     * Merges an already built message; the cast throws ClassCastException for any ElementsFactory
     * that is not a ProtoMessage.
     */
    @Override
    public final AbstractMessageBuilder mergeFrom(ElementsFactory message) {
        mergeFromMessage((ProtoMessage) message);
        return this;
    }

    /**
     * Copies this builder by building its state and merging the result into a fresh builder.
     * buildPartial clears this builder's list ownership bits, so both builders then share the
     * frozen lists, and each copies a list before its first append.
     */
    @Override
    public final Object clone() {
        MessageBuilder builder = create();
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    /**
     * Builds a message from the current fields without checking initialization. It reads every
     * scalar and message field unconditionally and sets a message presence bit only where the
     * matching builder bit is set.
     */
    public final ProtoMessage buildPartial() {
        ProtoMessage message = new ProtoMessage(this);
        int from_bitField0_ = this.flags;
        int to_bitField0_ = 0;
        
        if ((from_bitField0_ & 0x00000001) == 1) {
            to_bitField0_ |= 1;
        }
        message.level = this.level;
        
        if ((from_bitField0_ & 0x00000002) == 2) {
            to_bitField0_ |= 2;
        }
        message.pageSize = this.pageSize;
        
        if ((from_bitField0_ & 0x00000004) == 4) {
            to_bitField0_ |= 4;
        }
        message.itemsA = this.itemsA;
        
        // An owned list is wrapped unmodifiable and its ownership bit cleared. The message gets a
        // read-only view, and a later merge copies the list before appending instead of changing
        // the message's contents. A list that is not owned is passed on as is.
        if ((flags & 0x00000008) == 8) {
            this.itemsB = Collections.unmodifiableList(this.itemsB);
            flags &= ~0x00000008;
        }
        message.itemsB = this.itemsB;
        
        if ((flags & 0x00000010) == 16) {
            this.itemsC = Collections.unmodifiableList(this.itemsC);
            flags &= ~0x00000010;
        }
        message.itemsC = this.itemsC;
        
        if ((flags & 0x00000020) == 32) {
            this.itemsD = Collections.unmodifiableList(this.itemsD);
            flags &= ~0x00000020;
        }
        message.itemsD = this.itemsD;
        
        if ((flags & 0x00000040) == 64) {
            this.itemsE = Collections.unmodifiableList(this.itemsE);
            flags &= ~0x00000040;
        }
        message.itemsE = this.itemsE;
        
        if ((flags & 0x00000080) == 128) {
            this.itemsF = Collections.unmodifiableList(this.itemsF);
            flags &= ~0x00000080;
        }
        message.itemsF = this.itemsF;
        
        if ((flags & 0x00000100) == 256) {
            this.itemsG = Collections.unmodifiableList(this.itemsG);
            flags &= ~0x00000100;
        }
        message.itemsG = this.itemsG;
        
        if ((flags & 0x00000200) == 512) {
            this.itemsH = Collections.unmodifiableList(this.itemsH);
            flags &= ~0x00000200;
        }
        message.itemsH = this.itemsH;
        
        if ((flags & 0x00000400) == 1024) {
            this.itemsI = Collections.unmodifiableList(this.itemsI);
            flags &= ~0x00000400;
        }
        message.itemsI = this.itemsI;
        
        if ((flags & 0x00000800) == 2048) {
            this.itemsJ = Collections.unmodifiableList(this.itemsJ);
            flags &= ~0x00000800;
        }
        message.itemsJ = this.itemsJ;
        
        if ((flags & 0x00001000) == 4096) {
            this.itemsK = Collections.unmodifiableList(this.itemsK);
            flags &= ~0x00001000;
        }
        message.itemsK = this.itemsK;
        
        if ((flags & 0x00002000) == 8192) {
            this.itemsL = Collections.unmodifiableList(this.itemsL);
            flags &= ~0x00002000;
        }
        message.itemsL = this.itemsL;
        
        if ((flags & 0x00004000) == 16384) {
            this.itemsM = Collections.unmodifiableList(this.itemsM);
            flags &= ~0x00004000;
        }
        message.itemsM = this.itemsM;
        
        // From here builder bits no longer match message bits: builder 0x8000 becomes message 0x8,
        // 0x10000 becomes 0x10, 0x20000 becomes 0x20, 0x200000 becomes 0x40 and 0x800000 becomes
        // 0x80. The list ownership bits in between have no message counterpart.
        if ((flags & 0x00008000) == 32768) {
            to_bitField0_ |= 8;
        }
        message.itemsN = this.itemsN;
        
        if ((flags & 0x00010000) == 65536) {
            to_bitField0_ |= 0x00000010;
        }
        message.rules = this.rules;
        
        if ((flags & 0x00020000) == 131072) {
            to_bitField0_ |= 32;
        }
        message.count = this.count;
        
        if ((flags & 0x00040000) == 262144) {
            this.itemsO = Collections.unmodifiableList(this.itemsO);
            flags &= ~0x00040000;
        }
        message.itemsO = this.itemsO;
        
        if ((flags & 0x00080000) == 524288) {
            this.itemsP = Collections.unmodifiableList(this.itemsP);
            flags &= ~0x00080000;
        }
        message.itemsP = this.itemsP;
        
        if ((flags & 0x00100000) == 1048576) {
            this.itemsQ = Collections.unmodifiableList(this.itemsQ);
            flags &= ~0x00100000;
        }
        message.itemsQ = this.itemsQ;
        
        if ((flags & 0x00200000) == 2097152) {
            to_bitField0_ |= 0x00000040;
        }
        message.extras = this.extras;
        
        if ((flags & 0x00400000) == 4194304) {
            this.tags = Collections.unmodifiableList(this.tags);
            flags &= ~0x00400000;
        }
        message.tags = this.tags;
        
        if ((flags & 0x00800000) == 8388608) {
            to_bitField0_ |= 0x00000080;
        }
        message.unknownFields = this.unknownFields;
        // Example: flags 0x10008 (rules set, itemsB owned) yields message bitField0 0x10, and
        // flags drops to 0x10000 after itemsB is frozen.
        message.bitField0 = to_bitField0_;
        return message;
    }

    /**
     * Copies every present field of other into this builder: scalars overwrite, lists append and
     * message fields merge. Presence comes from other.bitField0 for scalars and message fields,
     * and from non-emptiness for lists, so an empty list in other never clears a list here.
     */
    public final void mergeFromMessage(ProtoMessage other) {
        // Returning early for the default instance also skips mergeExtensions and the
        // unknown-field concatenation at the end.
        if (other == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }
        
        // When other marks a scalar field present, its value overwrites this one and the matching
        // builder bit is set, whatever was there before.
        if ((other.bitField0 & 0x00000001) == 1) {
            int value = other.level;
            flags |= 0x00000001;
            level = value;
        }
        
        if ((other.bitField0 & 0x00000002) == 2) {
            int value = other.pageSize;
            flags |= 0x00000002;
            pageSize = value;
        }
        
        if ((other.bitField0 & 0x00000004) == 4) {
            int value = other.itemsA;
            flags |= 0x0000004;
            itemsA = value;
        }
        
        // Repeated fields B through M, O, P, Q and tags all follow this pattern. When this list is
        // empty, other's list is adopted by reference and the ownership bit cleared, so it is
        // never appended to in place. Otherwise the list is first copied into an owned ArrayList,
        // unless the bit says it already is one, and then other's items are appended.
        if (!other.itemsB.isEmpty()) {
            List itemsB = other.itemsB;
            if (this.itemsB.isEmpty()) {
                this.itemsB = itemsB;
                flags &= ~0x00000008;
            } else {
                // Example: this.itemsB is [a], frozen by buildPartial with bit 0x8 clear, and
                // other.itemsB is [b]. The copy makes a new ArrayList [a] and sets 0x8, and addAll
                // gives [a, b], while the built message still sees [a].
                if ((flags & 0x00000008) != 8) {
                    this.itemsB = new ArrayList(this.itemsB);
                    this.flags |= 8;
                }
                this.itemsB.addAll(itemsB);
            }
        }
        
        if (!other.itemsC.isEmpty()) {
            List itemsC = other.itemsC;
            if (this.itemsC.isEmpty()) {
                this.itemsC = itemsC;
                flags &= ~0x00000010;
            } else {
                if ((flags & 0x00000010) != 16) {
                    this.itemsC = new ArrayList(this.itemsC);
                    this.flags |= 16;
                }
                this.itemsC.addAll(itemsC);
            }
        }
        
        if (!other.itemsD.isEmpty()) {
            List itemsD = other.itemsD;
            if (this.itemsD.isEmpty()) {
                this.itemsD = itemsD;
                flags &= ~0x00000020;
            } else {
                if ((flags & 0x00000020) != 32) {
                    this.itemsD = new ArrayList(this.itemsD);
                    this.flags |= 32;
                }
                this.itemsD.addAll(itemsD);
            }
        }
        
        if (!other.itemsE.isEmpty()) {
            List itemsE = other.itemsE;
            if (this.itemsE.isEmpty()) {
                this.itemsE = itemsE;
                flags &= ~0x00000040;
            } else {
                if ((flags & 0x00000040) != 64) {
                    this.itemsE = new ArrayList(this.itemsE);
                    this.flags |= 64;
                }
                this.itemsE.addAll(itemsE);
            }
        }
        
        if (!other.itemsF.isEmpty()) {
            List itemsF = other.itemsF;
            if (this.itemsF.isEmpty()) {
                this.itemsF = itemsF;
                flags &= ~0x00000080;
            } else {
                if ((flags & 0x00000080) != 128) {
                    this.itemsF = new ArrayList(this.itemsF);
                    this.flags |= 128;
                }
                this.itemsF.addAll(itemsF);
            }
        }
        
        if (!other.itemsG.isEmpty()) {
            List itemsG = other.itemsG;
            if (this.itemsG.isEmpty()) {
                this.itemsG = itemsG;
                flags &= ~0x00000100;
            } else {
                if ((flags & 0x00000100) != 256) {
                    this.itemsG = new ArrayList(this.itemsG);
                    this.flags |= 256;
                }
                this.itemsG.addAll(itemsG);
            }
        }
        
        if (!other.itemsH.isEmpty()) {
            List itemsH = other.itemsH;
            if (this.itemsH.isEmpty()) {
                this.itemsH = itemsH;
                flags &= ~0x00000200;
            } else {
                if ((flags & 0x00000200) != 512) {
                    this.itemsH = new ArrayList(this.itemsH);
                    this.flags |= 512;
                }
                this.itemsH.addAll(itemsH);
            }
        }
        
        if (!other.itemsI.isEmpty()) {
            List itemsI = other.itemsI;
            if (this.itemsI.isEmpty()) {
                this.itemsI = itemsI;
                flags &= ~0x00000400;
            } else {
                if ((flags & 0x00000400) != 1024) {
                    this.itemsI = new ArrayList(this.itemsI);
                    this.flags |= 1024;
                }
                this.itemsI.addAll(itemsI);
            }
        }
        
        if (!other.itemsJ.isEmpty()) {
            List itemsJ = other.itemsJ;
            if (this.itemsJ.isEmpty()) {
                this.itemsJ = itemsJ;
                flags &= ~0x00000800;
            } else {
                if ((flags & 0x00000800) != 2048) {
                    this.itemsJ = new ArrayList(this.itemsJ);
                    this.flags |= 2048;
                }
                this.itemsJ.addAll(itemsJ);
            }
        }
        
        if (!other.itemsK.isEmpty()) {
            List itemsK = other.itemsK;
            if (this.itemsK.isEmpty()) {
                this.itemsK = itemsK;
                flags &= ~0x00001000;
            } else {
                if ((flags & 0x00001000) != 4096) {
                    this.itemsK = new ArrayList(this.itemsK);
                    this.flags |= 4096;
                }
                this.itemsK.addAll(itemsK);
            }
        }
        
        if (!other.itemsL.isEmpty()) {
            List itemsL = other.itemsL;
            if (this.itemsL.isEmpty()) {
                this.itemsL = itemsL;
                flags &= ~0x00002000;
            } else {
                if ((flags & 0x00002000) != 8192) {
                    this.itemsL = new ArrayList(this.itemsL);
                    this.flags |= 8192;
                }
                this.itemsL.addAll(itemsL);
            }
        }
        
        if (!other.itemsM.isEmpty()) {
            List itemsM = other.itemsM;
            if (this.itemsM.isEmpty()) {
                this.itemsM = itemsM;
                flags &= ~0x00004000;
            } else {
                if ((flags & 0x00004000) != 16384) {
                    this.itemsM = new ArrayList(this.itemsM);
                    this.flags |= 16384;
                }
                this.itemsM.addAll(itemsM);
            }
        }
        
        if ((other.bitField0 & 0x00000008) == 8) {
            int value = other.itemsN;
            flags |= 0x00008000;
            itemsN = value;
        }
        
        // If this builder already has a non-default rules value with bit 0x10000 set, other's
        // value is merged into it through a TypeProto builder; otherwise other's value replaces
        // it. The bit is set in both cases.
        if ((other.bitField0 & 0x00000010) == 16) {
            TypeProto value = other.rules;
            if ((flags & 0x00010000) != 65536 || this.rules == TypeProto.DEFAULT_INSTANCE) {
                rules = value;
            } else {
                TypeProtoBuilder newBuilder = TypeProto.newBuilder(this.rules);
                newBuilder.mergeFrom(value);
                this.rules = newBuilder.build();
            }
            flags |= 0x00010000;
        }
        
        if ((other.bitField0 & 0x00000020) == 32) {
            int value = other.count;
            flags |= 0x00020000;
            count = value;
        }
        
        if (!other.itemsO.isEmpty()) {
            List itemsO = other.itemsO;
            if (this.itemsO.isEmpty()) {
                this.itemsO = itemsO;
                flags &= ~0x00040000;
            }
            else {
                if ((flags & 0x00040000) != 262144) {
                    this.itemsO = new ArrayList(this.itemsO);
                    this.flags |= 262144;
                }
                this.itemsO.addAll(itemsO);
            }
        }
        
        if (!other.itemsP.isEmpty()) {
            List itemsP = other.itemsP;
            if (this.itemsP.isEmpty()) {
                this.itemsP = itemsP;
                flags &= ~0x00080000;
            }
            else {
                if ((flags & 0x00080000) != 524288) {
                    this.itemsP = new ArrayList(this.itemsP);
                    this.flags |= 524288;
                }
                this.itemsP.addAll(itemsP);
            }
        }
        
        if (!other.itemsQ.isEmpty()) {
            List itemsQ = other.itemsQ;
            if (this.itemsQ.isEmpty()) {
                this.itemsQ = itemsQ;
                flags &= ~0x00100000;
            }
            else {
                if ((flags & 0x00100000) != 1048576) {
                    this.itemsQ = new ArrayList(this.itemsQ);
                    this.flags |= 1048576;
                }
                this.itemsQ.addAll(itemsQ);
            }
        }
        
        // extras follows the same replace-or-merge rule as rules, using bit 0x200000 and an
        // ExtrasBuilder.
        if ((other.bitField0 & 0x00000040) == 64) {
            Extras value = other.extras;
            if ((flags & 0x00200000) != 2097152 || this.extras == Extras.DEFAULT_INSTANCE) {
                this.extras = value;
            } else {
                ExtrasBuilder newBuilder = Extras.toBuilder(this.extras);
                newBuilder.mergeFrom(value);
                this.extras = newBuilder.build();
            }
            this.flags |= 2097152;
        }
        
        if (!other.tags.isEmpty()) {
            List tags = other.tags;
            if (this.tags.isEmpty()) {
                this.tags = tags;
                flags &= ~0x00400000;
            } else {
                if ((flags & 0x00400000) != 4194304) {
                    this.tags = new ArrayList(this.tags);
                    this.flags |= 4194304;
                }
                this.tags.addAll(tags);
            }
        }
        
        // When a non-default table is already present, the two tables are combined through a
        // RepeatedBuilder that starts empty and receives this table, then other's, in that order.
        // Otherwise other's table replaces this one.
        if ((other.bitField0 & 0x00000080) == 128) {
            VersionRequirementTable value = other.unknownFields;
            if ((flags & 0x00800000) == 8388608 && this.unknownFields != VersionRequirementTable.DEFAULT_INSTANCE) {
                RepeatedBuilder unknownBuilder =  new RepeatedBuilder();
                unknownBuilder.items = Collections.EMPTY_LIST;
                unknownBuilder.add(this.unknownFields);
                unknownBuilder.add(value);
                this.unknownFields = unknownBuilder.build();
            } else {
                this.unknownFields = value;
            }
            this.flags |= 8388608;
        }
        // Extensions and the superclass unknown-field set are merged last, after all declared
        // fields, with other's unknown fields appended after this builder's.
        mergeExtensions(other);
        super.unknownFields = super.unknownFields.concat(other.unknownFieldSet);
    }
}
