/*
 * Unlike protobuf-lite, where each message type has its own parser, the message here is picked by
 * kind, and kinds 19 to 29 and 31 to 34 ignore the extension registry.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Stands in for protobuf-lite's Parser of the metadata messages. The original build merged the
 * parsers into one class; the number picks the message it parses (16, 17 and 19 are the first
 * commit's, the others are given here).
 */
public final class MessageParser {
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    public Message2 parsePartialFrom(CodedInput input, ExtensionRegistry registry) throws ProtoParseException {
        switch (kind) {
            case 16:
                return new EnvelopeMessage(input, registry);
            case 17:
                return new ChatSettingsProto(input, registry);
            case 19:
                return new ClassMetadataMessage(input);
            case 20:
                return new VersionRequirement(input);
            case 21:
                return new TypeProto(ServedMessage.parse(input, ProtoBuf.Type.PARSER));
            case 22:
                return new ValueParameterProto(ServedMessage.parse(input, ProtoBuf.ValueParameter.PARSER));
            case 23:
                return new TypeParameterProto(ServedMessage.parse(input, ProtoBuf.TypeParameter.PARSER));
            case 24:
                return new HeaderMessage(ServedMessage.parse(input, ProtoBuf.StringTable.PARSER));
            case 25:
                return new ConfigMessage(ServedMessage.parse(input, ProtoBuf.QualifiedNameTable.PARSER));
            case 26:
                return new SettingsMessage(ServedMessage.parse(input, ProtoBuf.Package.PARSER));
            case 27:
                return new ItemMessage(ServedMessage.parse(input, ProtoBuf.Class.PARSER));
            case 28:
                return new Extras(ServedMessage.parse(input, ProtoBuf.TypeTable.PARSER));
            case 29:
                return VersionRequirementTable.parse(input);
            case 30:
                return new ProtoMessage(input, registry);
            case 31:
            case 32:
            case 33:
            case 34:
                return ProtoMessage.parseMember(input, kind);
            default:
                throw new IllegalStateException("No message for parser " + kind);
        }
    }
}
