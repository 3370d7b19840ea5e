package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Scrolls the feed to its end (kind 1: when the input bar takes focus). */
public final class ScrollCallback implements Function0<Object> {
    public final ContactListController listState;

    public ScrollCallback(ContactListController listState, int kind) {
        this.listState = listState;
    }

    @Override
    public Object invoke() {
        listState.scrollTo(Math.max(0, listState.itemCount() - 1));
        return Unit.INSTANCE;
    }
}
