package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's list of pinned lazy-layout items: active holds those pinned now. */
public final class ArraySetPair {
    public final List<Object> active = new ArrayList<>();
}
