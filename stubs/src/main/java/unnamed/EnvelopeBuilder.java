/*
 * Collects a message's header, config and settings with their presence bits, plus a list of items,
 * and builds an EnvelopeMessage from a copy of them. The mergeFrom overloads lay another message
 * or parsed input over what the builder holds, and fields read before a parse error are kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the builder of kotlin metadata's PackageFragment message (EnvelopeMessage). It
 * keeps the message's presence bits in bitField0; its items list is its own until built.
 */
public final class EnvelopeBuilder extends ExtendableBuilder {
    public int bitField0;
    public HeaderMessage header = HeaderMessage.DEFAULT_INSTANCE;
    public ConfigMessage config = ConfigMessage.DEFAULT_INSTANCE;
    public SettingsMessage settings = SettingsMessage.DEFAULT_INSTANCE;
    public List items = new ArrayList();

    public static EnvelopeBuilder newBuilder() {
        return new EnvelopeBuilder();
    }

    @Override
    public final Message2 build() {
        EnvelopeMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new UninitializedMessageException(9);
        }
        return result;
    }

    public final EnvelopeMessage buildPartial() {
        EnvelopeMessage message = new EnvelopeMessage(this);
        message.bitField0 = bitField0;
        message.header = header;
        message.config = config;
        message.settings = settings;
        message.items = Collections.unmodifiableList(new ArrayList(items));
        return message;
    }

    /** Fields present in other overwrite, or merge into ones present here; items append. */
    public final void mergeFrom(EnvelopeMessage other) {
        if (other == EnvelopeMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) != 0) header = (HeaderMessage) merge(header, other.header, 1);
        if ((other.bitField0 & 2) != 0) config = (ConfigMessage) merge(config, other.config, 2);
        if ((other.bitField0 & 4) != 0) settings = (SettingsMessage) merge(settings, other.settings, 4);
        bitField0 |= other.bitField0;
        items.addAll(other.items);
        mergeExtensions(other);
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    private Message2 merge(ServedMessage present, ServedMessage other, int bit) {
        if ((bitField0 & bit) == 0) {
            return other;
        }
        AbstractMessageBuilder builder = present.toBuilder();
        builder.mergeFrom(other);
        return builder.build();
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws ProtoParseException {
        EnvelopeMessage parsed;
        try {
            parsed = (EnvelopeMessage) EnvelopeMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (ProtoParseException e) {
            // Fields read before the error stay in this builder.
            if (e.unfinishedMessage != null) {
                mergeFrom((EnvelopeMessage) e.unfinishedMessage);
            }
            throw e;
        }
        mergeFrom(parsed);
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(ElementsFactory message) {
        mergeFrom((EnvelopeMessage) message);
        return this;
    }

    @Override
    public final Object clone() {
        EnvelopeBuilder builder = newBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }
}
