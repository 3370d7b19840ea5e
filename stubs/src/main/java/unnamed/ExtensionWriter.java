package unnamed;

/**
 * Stands in for protobuf-lite's ExtendableMessage.ExtensionWriter: writes a message's extensions
 * numbered below a bound, between its declared fields.
 */
public final class ExtensionWriter {
    public final AbstractMessage message;

    public ExtensionWriter(AbstractMessage message) {
        this.message = message;
    }

    public void writeExtensions(int end, CodedOutput output) {
        message.extensions.writeUntil(end, output);
    }
}
