package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Stands in for kotlin metadata's Type message; hands on to kotlin-reflect's ProtoBuf.Type.
 */
public final class TypeProto extends ServedMessage {
    public static final MessageParser PARSER = new MessageParser(21);
    public static final TypeProto DEFAULT_INSTANCE = new TypeProto(ProtoBuf.Type.getDefaultInstance());

    public TypeProto(GeneratedMessageLite proto) {
        super(proto);
    }

    public static TypeProtoBuilder newBuilder(TypeProto prototype) {
        TypeProtoBuilder builder = new TypeProtoBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        return new TypeProtoBuilder();
    }

    @Override
    public AbstractMessageBuilder toBuilder() {
        return newBuilder(this);
    }
}
