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

    /** A titled section (merged under this name): the title text, then the content below it. */
    public static void render(String title, hp1 content, bn0 composer, int changed) {
        mv4.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        content.invoke(composer, 0);
    }
}
