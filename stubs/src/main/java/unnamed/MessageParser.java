package unnamed;

/**
 * Stands in for protobuf-lite's Parser of the metadata messages. The original build merged the
 * parsers into one class; the number picks the message it parses.
 */
public final class MessageParser {
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    public Message2 parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ProtoParseException {
        switch (kind) {
            case 19:
                return new ClassMetadataMessage(input);
            case 20:
                return new VersionRequirement(input);
            default:
                throw new IllegalStateException("No message for parser " + kind);
        }
    }
}
