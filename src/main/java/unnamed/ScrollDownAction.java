/*
 * Scrolls the list to the last message's index when invoked; the constructor keeps only the
 * messages and the list state, not the scope or kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

/** The scroll-down button: scrolls the feed to its last message. */
public final class ScrollDownAction implements Function0<Object> {
    public final List messages;
    public final ContactListController listState;

    public ScrollDownAction(kotlinx.coroutines.CoroutineScope scope, List messages, ContactListController listState, int kind) {
        this.messages = messages;
        this.listState = listState;
    }

    @Override
    public Object invoke() {
        // The clamp keeps an empty list at index 0 instead of -1; five messages give index 4.
        listState.scrollTo(Math.max(0, messages.size() - 1));
        return Unit.INSTANCE;
    }
}
