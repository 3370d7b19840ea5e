package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Stands in for kotlin metadata's Package message; hands on to kotlin-reflect's ProtoBuf.Package.
 */
public final class SettingsMessage extends ServedMessage {
    public static final MessageParser PARSER = new MessageParser(26);
    public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage(ProtoBuf.Package.getDefaultInstance());

    public SettingsMessage(GeneratedMessageLite proto) {
        super(proto);
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        return SettingsBuilder.newBuilder();
    }

    @Override
    public AbstractMessageBuilder toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }
}
