package unnamed;

import java.util.List;

/** Stands in for Compose's PointerEvent: the pointer changes of one event. */
public final class ResultList {
    public final List changes;
    public final Object internalEvent;

    public ResultList(List changes, Object internalEvent) {
        this.changes = changes;
        this.internalEvent = internalEvent;
    }
}
