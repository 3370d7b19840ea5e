package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Stands in for kotlin metadata's ValueParameter message; hands on to kotlin-reflect's
 * ProtoBuf.ValueParameter.
 */
public final class ValueParameterProto extends ServedMessage {
    public static final MessageParser PARSER = new MessageParser(22);
    public static final ValueParameterProto DEFAULT_INSTANCE = new ValueParameterProto(ProtoBuf.ValueParameter.getDefaultInstance());

    public ValueParameterProto(GeneratedMessageLite proto) {
        super(proto);
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        return new ValueParameterProtoBuilder();
    }

    @Override
    public AbstractMessageBuilder toBuilder() {
        return new ValueParameterProtoBuilder().mergeFrom(this);
    }
}
