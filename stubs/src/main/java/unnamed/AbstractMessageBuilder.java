package unnamed;

import java.io.IOException;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder: the base of the metadata message
 * builders, holding the unknown-field bytes merged so far.
 */
public abstract class AbstractMessageBuilder implements Cloneable {
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    public abstract Message2 build();

    public abstract AbstractMessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException;

    public abstract AbstractMessageBuilder mergeFrom(ElementsFactory message);

    @Override
    public abstract Object clone();
}
