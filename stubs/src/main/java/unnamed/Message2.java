package unnamed;

/**
 * Stands in for protobuf-lite's MessageLite as kotlin-reflect bundles it: the base of the
 * metadata messages, which size, write and check themselves.
 */
public abstract class Message2 {
    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutput output);

    public abstract boolean isInitialized();

    public abstract AbstractMessageBuilder newBuilderForType();

    public abstract AbstractMessageBuilder toBuilder();
}
