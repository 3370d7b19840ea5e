/*
 * Keeps extension entries sorted by descriptor and appends repeated values. It sizes and writes
 * only int32 and message values, so any other field type fails its Integer cast, unlike
 * protobuf-lite, which encodes every type.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stands in for protobuf-lite's FieldSet of extension values, keyed by PrioritizedItem (the
 * extension descriptor: number, field type, repeated). Values are int32s or messages, or lists of
 * them for repeated extensions.
 */
public final class ExtensionSet implements Cloneable {
    public static final ExtensionSet EMPTY = new ExtensionSet();

    static {
        EMPTY.makeImmutable();
    }

    public ExtensionList entries = new ExtensionList();
    public boolean isImmutable;

    /** Merges one entry: a repeated value is appended to the present one, any other replaces it. */
    public void add(Map.Entry entry) {
        PrioritizedItem descriptor = (PrioritizedItem) entry.getKey();
        Object value = entry.getValue();
        Map.Entry present = entries.find(descriptor);
        if (present != null && descriptor.urgent) {
            List merged = new ArrayList((List) present.getValue());
            merged.addAll((List) value);
            present.setValue(merged);
        } else if (present != null) {
            present.setValue(value);
        } else {
            entries.entryList.add(new AbstractMap.SimpleEntry(descriptor, descriptor.urgent ? new ArrayList((List) value) : value));
            Collections.sort(entries.entryList, (a, b) -> ((PrioritizedItem) ((Map.Entry) a).getKey()).compareTo(((Map.Entry) b).getKey()));
        }
    }

    public void makeImmutable() {
        // Only sets the flag: add still changes an immutable set, even EMPTY, where protobuf-lite
        // throws.
        isImmutable = true;
    }

    @Override
    public ExtensionSet clone() {
        ExtensionSet copy = new ExtensionSet();
        for (Object entry : entries.entryList) {
            copy.add((Map.Entry) entry);
        }
        return copy;
    }

    public boolean isInitialized() {
        for (Object entry : entries.entryList) {
            for (Object value : values((Map.Entry) entry)) {
                if (value instanceof Message2 && !((Message2) value).isInitialized()) {
                    return false;
                }
            }
        }
        return true;
    }

    public int getSerializedSize() {
        int size = 0;
        for (Object entry : entries.entryList) {
            int number = ((PrioritizedItem) ((Map.Entry) entry).getKey()).priority;
            for (Object value : values((Map.Entry) entry)) {
                size += value instanceof Message2 ? CodedOutput.computeMessageSize(number, (Message2) value)
                        : CodedOutput.computeInt32Size(number, (Integer) value);
            }
        }
        return size;
    }

    /** Writes the extensions numbered below end, in number order. */
    public void writeUntil(int end, CodedOutput output) {
        for (Object entry : entries.entryList) {
            int number = ((PrioritizedItem) ((Map.Entry) entry).getKey()).priority;
            if (number >= end) {
                break;
            }
            for (Object value : values((Map.Entry) entry)) {
                if (value instanceof Message2) {
                    output.writeMessage(number, (Message2) value);
                } else {
                    output.writeInt32(number, (Integer) value);
                }
            }
        }
    }

    private static List values(Map.Entry entry) {
        return ((PrioritizedItem) entry.getKey()).urgent ? (List) entry.getValue() : Collections.singletonList(entry.getValue());
    }
}
