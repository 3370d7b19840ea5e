package unnamed;

/** Stands in for Compose's semantics property setters (SemanticsPropertiesKt). */
public final class ChatStateUtil {
    public static final String CONTENT_DESCRIPTION = "ContentDescription";
    public static final String ROLE = "Role";

    private ChatStateUtil() {
    }

    /** Sets the node's content description. */
    public static void bindHolder(SegmentBuilder builder, String description) {
        builder.set(CONTENT_DESCRIPTION, description);
    }

    /** Sets the node's role, as Compose's Role value (5 is an image). */
    public static void setMode(SegmentBuilder builder, int role) {
        builder.set(ROLE, role);
    }
}
