package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * The chat list's item content (MessageListBuilder): the row lambda ContactRowContent for the chat
 * at the item's index (an IdHolder), pinned when its normalized id is in selected; a tap and a long
 * tap hand the row's contact to the callbacks.
 */
public final class ChatListRowItem extends TaskBase implements ComposableFunction4 {
    public final List chats;
    public final ChatScopeRef state;
    public final sr3 colors;
    public final Set selected;
    public final String text;
    public final DbTransaction onClick;
    public final DbTransaction onLongClick;

    public ChatListRowItem(List chats, ChatScopeRef state, sr3 colors, Set selected, String text, DbTransaction onClick,
            DbTransaction onLongClick) {
        super(4);
        this.chats = chats;
        this.state = state;
        this.colors = colors;
        this.selected = selected;
        this.text = text;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        bn0 composer = (bn0) composerArg;
        IdHolder holder = (IdHolder) chats.get(((Number) index).intValue());
        String id = holder.contact.getId();
        composer.X(id.hashCode());
        new ContactRowContent(holder, selected, text, (to1) onClick::invoke, (to1) onLongClick::invoke, 0).r(z24.INSTANCE,
                composer, 0);
        composer.q(false);
        return Unit.INSTANCE;
    }
}
