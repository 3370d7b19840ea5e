package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Stands in for kotlin metadata's TypeParameter message; hands on to kotlin-reflect's
 * ProtoBuf.TypeParameter.
 */
public final class TypeParameterProto extends ServedMessage {
    public static final MessageParser PARSER = new MessageParser(23);

    public TypeParameterProto(GeneratedMessageLite proto) {
        super(proto);
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        return new ServedBuilder(ProtoBuf.TypeParameter.newBuilder(), TypeParameterProto::new);
    }

    @Override
    public AbstractMessageBuilder toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }
}
