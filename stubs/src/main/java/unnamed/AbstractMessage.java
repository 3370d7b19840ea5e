package unnamed;

import java.io.IOException;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.ExtendableMessage: a metadata message that
 * may carry extensions. With no extension registered, an extension field is kept as unknown bytes.
 */
public abstract class AbstractMessage extends ElementsFactory {
    public final ExtensionSet extensions;

    public AbstractMessage() {
        this.extensions = new ExtensionSet();
    }

    public AbstractMessage(ExtendableBuilder builder) {
        builder.extensions.makeImmutable();
        builder.isMutable = false;
        this.extensions = builder.extensions;
    }

    public abstract Message2 getDefaultInstanceForType();

    public final boolean extensionsInitialized() {
        return extensions.isInitialized();
    }

    public final int extensionsSerializedSize() {
        return extensions.getSerializedSize();
    }

    public final void makeExtensionsImmutable() {
        extensions.makeImmutable();
    }

    /** Reads a field the message does not declare; false when its tag ends the message. */
    public final boolean parseUnknownField(CodedInput input, CodedOutput unknownFields, ExtensionRegistry registry, int tag) throws IOException {
        return input.skipField(tag, unknownFields);
    }
}
