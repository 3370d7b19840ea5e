/*
 * Wraps kotlin-reflect's ProtoBuf.StringTable; toBuilder is a fresh builder with this message
 * merged in.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Stands in for kotlin metadata's StringTable message; hands on to kotlin-reflect's ProtoBuf.StringTable.
 */
public final class HeaderMessage extends ServedMessage {
    public static final MessageParser PARSER = new MessageParser(24);
    public static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage(ProtoBuf.StringTable.getDefaultInstance());

    public HeaderMessage(GeneratedMessageLite proto) {
        super(proto);
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        return new ServedBuilder(ProtoBuf.StringTable.newBuilder(), HeaderMessage::new);
    }

    @Override
    public AbstractMessageBuilder toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }
}
