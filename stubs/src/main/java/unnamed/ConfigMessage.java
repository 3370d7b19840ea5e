package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Stands in for kotlin metadata's QualifiedNameTable message; hands on to kotlin-reflect's ProtoBuf.QualifiedNameTable.
 */
public final class ConfigMessage extends ServedMessage {
    public static final MessageParser PARSER = new MessageParser(25);
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage(ProtoBuf.QualifiedNameTable.getDefaultInstance());

    public ConfigMessage(GeneratedMessageLite proto) {
        super(proto);
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        return new ServedBuilder(ProtoBuf.QualifiedNameTable.newBuilder(), ConfigMessage::new);
    }

    @Override
    public AbstractMessageBuilder toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }
}
