/*
 * Wraps a kotlin-reflect TypeTable message; toBuilder merges this message into a new
 * ExtrasBuilder.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Stands in for kotlin metadata's TypeTable message; hands on to kotlin-reflect's
 * ProtoBuf.TypeTable.
 */
public final class Extras extends ServedMessage {
    public static final MessageParser PARSER = new MessageParser(28);
    public static final Extras DEFAULT_INSTANCE = new Extras(ProtoBuf.TypeTable.getDefaultInstance());

    public Extras(GeneratedMessageLite proto) {
        super(proto);
    }

    public static ExtrasBuilder toBuilder(Extras prototype) {
        ExtrasBuilder builder = new ExtrasBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        return new ExtrasBuilder();
    }

    @Override
    public AbstractMessageBuilder toBuilder() {
        return toBuilder(this);
    }
}
