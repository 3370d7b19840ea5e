package unnamed;

/** How log lines and notices show a user: by its handle, "@" and the id without a group prefix. */
public final class PlayerFormatter {
    private PlayerFormatter() {
    }

    /** The name when there is one, else the fallback. */
    public static String orDefault(String name, String fallback) {
        return name != null ? name : fallback;
    }

    public static String displayName(String userId) {
        String id = userId == null ? "" : userId.trim();
        return id.startsWith("@") ? id : "@" + id;
    }
}
