package unnamed;

import java.util.ArrayList;

/** Stands in for kotlin.collections.builders.ListBuilder, the list that buildList fills. */
public final class StringCollector extends ArrayList<Object> {
    public StringCollector() {
        super();
    }

    public StringCollector(int capacity) {
        super(capacity);
    }
}
