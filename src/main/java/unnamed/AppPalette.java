package unnamed;

/** The app's palette ({@link sr3}) under the name the create-group screen gives it, with the colours it reads. */
public abstract class AppPalette extends AppColors {
    /** Secondary text. */
    public long secondaryText;
    /** Card and field surface. */
    public long surface;
    /** The accent. */
    public long accent;
    /** Outline of cards and fields. */
    public long border;
}
