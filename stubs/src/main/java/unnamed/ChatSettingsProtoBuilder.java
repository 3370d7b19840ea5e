/*
 * Builds a property message from public fields. buildPartial copies every field and freezes each
 * list as an unmodifiable copy, so later builder changes never reach a built message; build adds
 * the isInitialized check. Stream input reaches the same field-by-field merge.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the builder of kotlin metadata's Property message (ChatSettingsProto). It keeps
 * the message's presence bits in bitField0; its lists are its own until built.
 */
public final class ChatSettingsProtoBuilder extends ExtendableBuilder {
    public int bitField0;
    public int format;
    public int primaryId;
    public int secondaryId;
    public TypeProto header;
    public int priority;
    public List children = new ArrayList();
    public TypeProto profile;
    public int limitMin2;
    public List entries = new ArrayList();
    public List packedIds = new ArrayList();
    public ValueParameterProto extra;
    public int limitMin;
    public int limitMax;
    public List reservedIds = new ArrayList();

    /** Starts on the message's defaults: format 518, primaryId 2054, default messages. */
    public static ChatSettingsProtoBuilder create() {
        ChatSettingsProtoBuilder builder = new ChatSettingsProtoBuilder();
        builder.format = 518;
        builder.primaryId = 2054;
        builder.header = TypeProto.DEFAULT_INSTANCE;
        builder.profile = TypeProto.DEFAULT_INSTANCE;
        builder.extra = ValueParameterProto.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final Message2 build() {
        ChatSettingsProto result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException(9);
        }
        return result;
    }

    public final ChatSettingsProto buildPartial() {
        ChatSettingsProto message = new ChatSettingsProto(this);
        message.bitField0 = bitField0;
        message.format = format;
        message.primaryId = primaryId;
        message.secondaryId = secondaryId;
        message.header = header;
        message.priority = priority;
        message.children = Collections.unmodifiableList(new ArrayList(children));
        message.profile = profile;
        message.limitMin2 = limitMin2;
        message.entries = Collections.unmodifiableList(new ArrayList(entries));
        message.packedIds = Collections.unmodifiableList(new ArrayList(packedIds));
        message.extra = extra;
        message.limitMin = limitMin;
        message.limitMax = limitMax;
        message.reservedIds = Collections.unmodifiableList(new ArrayList(reservedIds));
        return message;
    }

    /** Fields present in other overwrite, messages present on both sides merge, lists append. */
    public final void mergeFrom(ChatSettingsProto other) {
        if (other == ChatSettingsProto.DEFAULT_INSTANCE) {
            return;
        }
        int bits = other.bitField0;
        if ((bits & 1) != 0) format = other.format;
        if ((bits & 2) != 0) primaryId = other.primaryId;
        if ((bits & 4) != 0) secondaryId = other.secondaryId;
        // A present header or profile is merged through a builder even when it is the default
        // instance. Protobuf's generated merge would take other's message as it is in that case;
        // the fields come out the same.
        if ((bits & 8) != 0) header = (bitField0 & 8) != 0 ? mergeType(header, other.header) : other.header;
        if ((bits & 16) != 0) priority = other.priority;
        if ((bits & 32) != 0) profile = (bitField0 & 32) != 0 ? mergeType(profile, other.profile) : other.profile;
        if ((bits & 64) != 0) limitMin2 = other.limitMin2;
        if ((bits & 128) != 0) {
            if ((bitField0 & 128) != 0) {
                ValueParameterProtoBuilder builder = new ValueParameterProtoBuilder();
                builder.mergeFrom(extra);
                builder.mergeFrom(other.extra);
                extra = builder.build();
            } else {
                extra = other.extra;
            }
        }
        if ((bits & 256) != 0) limitMin = other.limitMin;
        if ((bits & 512) != 0) limitMax = other.limitMax;
        bitField0 |= bits;
        children.addAll(other.children);
        entries.addAll(other.entries);
        packedIds.addAll(other.packedIds);
        reservedIds.addAll(other.reservedIds);
        mergeExtensions(other);
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    private static TypeProto mergeType(TypeProto present, TypeProto other) {
        TypeProtoBuilder builder = TypeProto.newBuilder(present);
        builder.mergeFrom(other);
        return builder.build();
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws ProtoParseException {
        ChatSettingsProto parsed;
        try {
            parsed = (ChatSettingsProto) ChatSettingsProto.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (ProtoParseException e) {
            // Fields read before the error stay in this builder.
            if (e.unfinishedMessage != null) {
                mergeFrom((ChatSettingsProto) e.unfinishedMessage);
            }
            throw e;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(ElementsFactory message) {
        mergeFrom((ChatSettingsProto) message);
        return this;
    }

    @Override
    public final Object clone() {
        ChatSettingsProtoBuilder builder = create();
        builder.mergeFrom(buildPartial());
        return builder;
    }
}
