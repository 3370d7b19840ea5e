/*
 * Builds and merges ClassMetadataMessage values through three fields, with bits 0x1, 0x2 and 0x4
 * of flags marking each as set. create() sets defaults, and mergeFromMessage copies the present
 * fields from a message. buildPartial writes the fields back under the message's own names: index
 * goes to id, offset to index, and scope to visibility.
 */
package unnamed;

public final class ScopeBuilder extends AbstractMessageBuilder implements MessageOrBuilder {
    public int flags;
    public int index;
    public int offset;
    public ScopeKind scope;
    
    public static ScopeBuilder create() {
        ScopeBuilder builder = new ScopeBuilder();
        
        // The defaults, index -1 and scope PACKAGE, are written into every built message even
        // while their bits are clear, so an unset id reads -1 and an unset visibility reads
        // PACKAGE.
        builder.index = -1;
        
        builder.scope = ScopeKind.PACKAGE;
        
        return builder;
    }
    
    @Override
    public final Message2 build() {
        ClassMetadataMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException(9);
        }
        return result;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws ProtoParseException {
        ClassMetadataMessage unfinishedMessage = null;
        ClassMetadataMessage parsedMessage;
        try {
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                ClassMetadataMessage.PARSER.getClass();
                // Only the input is passed to the parsing constructor, with no extension registry.
                // On ProtoParseException the partially read message is merged before the exception
                // is rethrown.
                parsedMessage = new ClassMetadataMessage(input);
            } catch (ProtoParseException e) {
                unfinishedMessage = (ClassMetadataMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable e) {
            // keep whatever was parsed before the failure
            if (unfinishedMessage != null) {
                mergeFromMessage(unfinishedMessage);
            }
            throw e;
        }

        mergeFromMessage(parsedMessage);
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(ElementsFactory message) {
        mergeFromMessage((ClassMetadataMessage) message);
        return this;
    }

    @Override
    public final Object clone() {
        ScopeBuilder builder = create();
        // Fields whose bits are set in this builder carry over to the copy; for the others, the
        // fresh builder keeps its own defaults.
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    public final ClassMetadataMessage buildPartial() {
        ClassMetadataMessage message = new ClassMetadataMessage(this);
        int from_bitField0_ = this.flags;
        int to_bitField0_ = 0;
        
        // Builder and message bits line up one to one here, so bitField0 is the builder flags
        // restricted to 0x7.
        if ((from_bitField0_ & 0x00000001) == 1) {
            to_bitField0_ |= 1;
        }
        message.id = this.index;
        
        if ((from_bitField0_ & 0x00000002) == 2) {
            to_bitField0_ |= 2;
        }
        message.index = this.offset;
        
        if ((from_bitField0_ & 0x00000004) == 4) {
            to_bitField0_ |= 4;
        }
        message.visibility = this.scope;
        message.bitField0 = to_bitField0_;
        return message;
    }

    public final void mergeFromMessage(ClassMetadataMessage other) {
        if (other == ClassMetadataMessage.DEFAULT_INSTANCE) {
            return;
        }
        
        if ((other.bitField0 & 0x00000001) == 1) {
            int value = other.id;
            flags |= 0x00000001;
            index = value;
        }
        
        if ((other.bitField0 & 0x00000002) == 2) {
            int value = other.index;
            flags |= 0x00000002;
            offset = value;
        }
        
        if ((other.bitField0 & 0x00000004) == 4) {
            ScopeKind value = other.visibility;
            // getClass throws NullPointerException when other carries a null visibility, before
            // flags or scope change.
            value.getClass();
            flags |= 0x00000004;
            scope = value;
        }
        // This unknownFields is the superclass's; other's unknown fields are appended after this
        // builder's.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
