package unnamed;

/** The app's palette ({@link sr3}) under the name a contact row gives it, with the colours it reads. */
public abstract class AppColors {
    /** A contact's round avatar: the inner surface. */
    public long avatarColor;
    /** The check mark of a chosen contact: the accent. */
    public long checkTint;
}
