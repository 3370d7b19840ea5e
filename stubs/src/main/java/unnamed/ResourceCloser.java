package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** Stands in for merged library statics under one name: the collections library's copy of what an iterator has left. */
public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static ArrayList toCollection(Iterator iterator) {
        ArrayList list = new ArrayList();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
