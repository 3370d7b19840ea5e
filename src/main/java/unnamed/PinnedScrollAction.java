/*
 * Scrolls a message feed to the pinned message by searching the list for a matching uuid and
 * passing that index to the list controller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

import ru.alrotix.qky_bt.data.local.entity.Message;

/** A tap on the pinned message: scrolls the feed to that message, if the feed holds it. */
public final class PinnedScrollAction implements Function0<Object> {
    public final List messages;
    public final Message pinned;
    public final ContactListController listState;

    public PinnedScrollAction(List messages, kotlinx.coroutines.CoroutineScope scope, Message pinned, ContactListController listState) {
        this.messages = messages;
        this.pinned = pinned;
        this.listState = listState;
    }

    @Override
    public Object invoke() {
        for (int i = 0; i < messages.size(); i++) {
            // Uuids are compared by equals, so a different object with the pinned uuid still
            // matches; the first match wins, and no match leaves the feed where it is.
            if (((Message) messages.get(i)).getUuid().equals(pinned.getUuid())) {
                listState.scrollTo(i);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
