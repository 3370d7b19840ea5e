package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stands in for protobuf-lite's SmallSortedMap of extension values: entries sorted by
 * descriptor (field number). All entries stay in the array part, so the overflow is empty.
 */
public final class ExtensionList {
    public final List entryList = new ArrayList();

    public Iterable getOverflowEntries() {
        return Collections.EMPTY_LIST;
    }

    public Map.Entry find(Object key) {
        for (Object entry : entryList) {
            if (((Map.Entry) entry).getKey().equals(key)) {
                return (Map.Entry) entry;
            }
        }
        return null;
    }
}
