package unnamed;

/**
 * The kind of a chat in the chat list. The list rows branch on the ordinal (0 personal, 1 group,
 * 2 news feed, 3 saved notes), so the order of the constants matters.
 */
public enum ChatType {
    PERSONAL,
    GROUP,
    NEWS,
    SAVED
}
