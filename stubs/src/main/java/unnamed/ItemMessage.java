package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Stands in for kotlin metadata's Class message; hands on to kotlin-reflect's ProtoBuf.Class.
 */
public final class ItemMessage extends ServedMessage {
    public static final MessageParser PARSER = new MessageParser(27);
    public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage(ProtoBuf.Class.getDefaultInstance());

    public ItemMessage(GeneratedMessageLite proto) {
        super(proto);
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        return new ServedBuilder(ProtoBuf.Class.newBuilder(), ItemMessage::new);
    }

    @Override
    public AbstractMessageBuilder toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }
}
