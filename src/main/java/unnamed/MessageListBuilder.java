/*
 * Fills a lazy list with one item per message. invoke casts its argument to LazyListScope and
 * registers messages.size() items. Keys come from an ItemKeyMapper over a ContactBuffer created
 * fresh on each call, content types come from ContentTypeLambda, and each row is a ChatListRowItem
 * holding every captured field.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Set;

public final class MessageListBuilder implements DbTransaction {
    public final List messages;

    public final ChatScopeRef state;

    public final sr3 colors;

    public final Set selected;

    public final String text;

    public final DbTransaction onClick;

    public final DbTransaction onLongClick;

    public MessageListBuilder(List list, ChatScopeRef state, sr3 colors, Set set, String str, DbTransaction onClick, DbTransaction onLongClick) {
        this.messages = list;

        this.state = state;

        this.colors = colors;

        this.selected = set;

        this.text = str;

        this.onClick = onClick;

        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        ContactBuffer contactBuffer = new ContactBuffer(12);
        List list = this.messages;
        // The same list object is counted here and handed to the key, content-type and row
        // lambdas, so all of them index one list.
        lazyListScope.items(list.size(), new ItemKeyMapper(20, contactBuffer, list), new ContentTypeLambda(1, list), new ComposableLambda(-632812321, new ChatListRowItem(this.messages, this.state, this.colors, this.selected, this.text, this.onClick, this.onLongClick), true));
        return Unit.INSTANCE;
    }
}
