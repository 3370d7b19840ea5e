package unnamed;

/** Holds the list of all avatar kinds (the enum's entries). */
public final class AvatarKinds {
    public static final AvatarKindList entries = new AvatarKindList();

    private AvatarKinds() {
    }
}
