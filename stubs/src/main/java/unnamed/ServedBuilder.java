package unnamed;

import java.io.IOException;
import java.util.function.Function;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Builder of a ServedMessage: merging and building hand on to the served message's builder.
 */
public class ServedBuilder extends AbstractMessageBuilder {
    public final GeneratedMessageLite.Builder builder;
    /** Wraps a message the served builder built. */
    public final Function<GeneratedMessageLite, ServedMessage> wrap;

    public ServedBuilder(GeneratedMessageLite.Builder builder, Function<GeneratedMessageLite, ServedMessage> wrap) {
        this.builder = builder;
        this.wrap = wrap;
    }

    @Override
    public ServedMessage build() {
        return wrap.apply((GeneratedMessageLite) builder.build());
    }

    @Override
    public AbstractMessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
        // The given extensionRegistry is ignored and an empty registry is always used, unlike
        // protobuf, which parses extensions with the registry passed in.
        builder.mergeFrom(input.stream, ExtensionRegistryLite.getEmptyRegistry());
        return this;
    }

    @Override
    public AbstractMessageBuilder mergeFrom(ElementsFactory message) {
        builder.mergeFrom(((ServedMessage) message).proto);
        return this;
    }

    @Override
    public Object clone() {
        ServedBuilder copy = new ServedBuilder(builder.clone(), wrap);
        copy.unknownFields = unknownFields;
        return copy;
    }
}
