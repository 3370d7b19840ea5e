package unnamed;

/** A contact row's texts ({@link ContactFormatter}) under the name the create-group row gives them. */
public final class ContactFormatting {
    private ContactFormatting() {
    }

    public static String initials(String name, String id) {
        return ContactFormatter.avatarText(name, id);
    }

    public static String displayName(String name, String id) {
        return ContactFormatter.displayName(name, id);
    }
}
