package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders chat list rows by the given comparator (pinned chats first); between pinned chats the
 * one pinned later comes first.
 */
public final class PinnedChatComparator implements Comparator<Object> {
    public final Comparator inner;
    public final Map pinnedAtByChat;

    public PinnedChatComparator(Comparator inner, Map pinnedAtByChat, Object viewModel) {
        this.inner = inner;
        this.pinnedAtByChat = pinnedAtByChat;
    }

    @Override
    public int compare(Object first, Object second) {
        int result = inner.compare(first, second);
        if (result != 0) {
            return result;
        }
        return Long.compare(pinnedAt(second), pinnedAt(first));
    }

    private long pinnedAt(Object row) {
        Object value = pinnedAtByChat.get(ChatIds.normalizeId(((IdHolder) row).contact.getId()));
        return value instanceof Long ? (Long) value : 0L;
    }
}
