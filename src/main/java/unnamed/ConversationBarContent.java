package unnamed;

/**
 * A conversation top bar's title: the view the caller hands in, composed in the bar. The palette,
 * message list and the typing, search and attachment-menu states the caller also hands in are not
 * read (what the bar did with them is not in the first commit).
 */
public final class ConversationBarContent implements hp1 {
    public final ComposeFunction3 view;

    public ConversationBarContent(sr3 colors, ComposeFunction3 view, MessageList list, MutableState typingMessageId,
            MutableState searchQuery, MutableState attachmentMenuType) {
        this.view = view;
    }

    @Override
    public Object u(Object composer, Object changed) {
        view.invoke(z24.INSTANCE, composer, 0);
        return q45.a;
    }
}
