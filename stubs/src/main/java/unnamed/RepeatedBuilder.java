package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the builder of kotlin metadata's VersionRequirementTable: adding a table appends
 * its requirements.
 */
public final class RepeatedBuilder extends AbstractMessageBuilder {
    public List items = new ArrayList();

    public void add(VersionRequirementTable table) {
        unknownFields = unknownFields.concat(table.unknownFields);
        if (!table.items.isEmpty()) {
            List merged = new ArrayList(items);
            merged.addAll(table.items);
            items = merged;
        }
    }

    @Override
    public VersionRequirementTable build() {
        return new VersionRequirementTable(java.util.Collections.unmodifiableList(new ArrayList(items)), unknownFields);
    }

    @Override
    public AbstractMessageBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws ProtoParseException {
        try {
            add(VersionRequirementTable.parse(input));
        } catch (ProtoParseException e) {
            if (e.unfinishedMessage != null) {
                add((VersionRequirementTable) e.unfinishedMessage);
            }
            throw e;
        }
        return this;
    }

    @Override
    public AbstractMessageBuilder mergeFrom(ElementsFactory message) {
        add((VersionRequirementTable) message);
        return this;
    }

    @Override
    public Object clone() {
        RepeatedBuilder copy = new RepeatedBuilder();
        copy.items = new ArrayList(items);
        copy.unknownFields = unknownFields;
        return copy;
    }
}
