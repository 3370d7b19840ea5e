package unnamed;

/** A contact row's texts: the avatar's initials and the shown name, both falling back to the id. */
public final class ContactFormatter {
    private ContactFormatter() {
    }

    /** The initials of the name, or of the id when the name is blank. */
    public static String avatarText(String name, String id) {
        return AvatarImages.pickName(StringUtils.isBlank(name) ? id : name);
    }

    /** The name, or the id when the name is blank. */
    public static String displayName(String name, String id) {
        return StringUtils.isBlank(name) ? id : name;
    }
}
