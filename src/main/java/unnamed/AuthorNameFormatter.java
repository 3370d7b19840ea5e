package unnamed;

/** Tells the assistant's id apart from people's ids. */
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
}
