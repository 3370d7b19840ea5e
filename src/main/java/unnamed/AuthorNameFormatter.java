package unnamed;

/** Tells the assistant's id apart from people's ids, and formats a person's name. */
public final class AuthorNameFormatter {
    private AuthorNameFormatter() {
    }

    /** True for the assistant's id, in any stored form. */
    public static boolean isAuthorId(String id) {
        return PermissionUtils.isLocalOnly(id);
    }

    public static boolean isBot(String id) {
        return isAuthorId(id);
    }

    /** A person's name as chats and notifications show it: the trimmed name, else the id. */
    public static String formatName(String id, String name) {
        if (name != null && !name.trim().isEmpty()) {
            return name.trim();
        }
        return id;
    }
}
