package unnamed;

/**
 * Stands in for kotlin metadata's VersionRequirement.VersionKind: which version a requirement
 * names.
 */
public enum VersionKind implements NumberedEnum {
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);

    public final int number;

    VersionKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    public static VersionKind valueOf(int number) {
        for (VersionKind kind : values()) {
            if (kind.number == number) {
                return kind;
            }
        }
        return null;
    }
}
