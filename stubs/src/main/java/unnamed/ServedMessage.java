package unnamed;

import java.io.IOException;
import java.util.function.Supplier;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.Parser;

/**
 * A metadata message that kotlin-reflect's own protobuf class holds (ProtoBuf.Type and the like),
 * seen as a Message2: sizing, writing and checking hand on to it.
 */
public class ServedMessage extends ElementsFactory {
    public final GeneratedMessageLite proto;
    /** Makes empty builders of the served message, where no subclass names its builder. */
    public final Supplier<GeneratedMessageLite.Builder> builders;

    public ServedMessage(GeneratedMessageLite proto, Supplier<GeneratedMessageLite.Builder> builders) {
        this.proto = proto;
        this.builders = builders;
    }

    protected ServedMessage(GeneratedMessageLite proto) {
        this(proto, null);
    }

    /** Reads the served message from the input, as much of it as the current limit holds. */
    public static GeneratedMessageLite parse(CodedInput input, Parser parser) throws ProtoParseException {
        try {
            return (GeneratedMessageLite) parser.parsePartialFrom(input.stream, ExtensionRegistryLite.getEmptyRegistry());
        } catch (IOException e) {
            throw new ProtoParseException(e.getMessage());
        }
    }

    @Override
    public int getSerializedSize() {
        return proto.getSerializedSize();
    }

    @Override
    public void writeTo(CodedOutput output) {
        try {
            proto.writeTo(output.stream);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean isInitialized() {
        return proto.isInitialized();
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        return new ServedBuilder(builders.get(), served -> new ServedMessage(served, builders));
    }

    @Override
    public AbstractMessageBuilder toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
