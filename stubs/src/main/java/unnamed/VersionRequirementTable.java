package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for kotlin metadata's VersionRequirementTable message: a repeated VersionRequirement
 * in field 1.
 */
public final class VersionRequirementTable extends ElementsFactory {
    public static final MessageParser PARSER = new MessageParser(29);
    public static final VersionRequirementTable DEFAULT_INSTANCE = new VersionRequirementTable(Collections.EMPTY_LIST, UnknownFieldSet.EMPTY);

    public final List items;
    public final UnknownFieldSet unknownFields;
    public int memoizedSize = -1;

    public VersionRequirementTable(List items, UnknownFieldSet unknownFields) {
        this.items = items;
        this.unknownFields = unknownFields;
    }

    public static VersionRequirementTable parse(CodedInput input) throws ProtoParseException {
        List items = new ArrayList();
        UnknownFieldSetBuilder sink = new UnknownFieldSetBuilder();
        CodedOutput unknownOutput = CodedOutput.newInstance(sink, 1);
        try {
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                if (tag == 10) {
                    // Nested requirements are parsed with the empty extension registry here,
                    // whereas the generated class passes on the registry that its own parse was
                    // given.
                    items.add(input.readMessage(VersionRequirement.PARSER, ExtensionRegistry.EMPTY));
                } else if (!input.skipField(tag, unknownOutput)) {
                    break;
                }
            }
            unknownOutput.flush();
        } catch (ProtoParseException e) {
            e.unfinishedMessage = new VersionRequirementTable(Collections.unmodifiableList(items), sink.build());
            throw e;
        } catch (IOException e) {
            ProtoParseException wrapped = new ProtoParseException(e.getMessage());
            wrapped.unfinishedMessage = new VersionRequirementTable(Collections.unmodifiableList(items), sink.build());
            throw wrapped;
        }
        return new VersionRequirementTable(Collections.unmodifiableList(items), sink.build());
    }

    @Override
    public int getSerializedSize() {
        if (memoizedSize == -1) {
            int size = unknownFields.size();
            for (Object item : items) {
                size += CodedOutput.computeMessageSize(1, (Message2) item);
            }
            memoizedSize = size;
        }
        return memoizedSize;
    }

    @Override
    public void writeTo(CodedOutput output) {
        for (Object item : items) {
            output.writeMessage(1, (Message2) item);
        }
        output.writeUnknownFields(unknownFields);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public AbstractMessageBuilder newBuilderForType() {
        RepeatedBuilder builder = new RepeatedBuilder();
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public AbstractMessageBuilder toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }
}
