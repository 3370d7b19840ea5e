package unnamed;

/** Stands in for media3's AdPlaybackState: a period without ads. */
public final class AdPlaybackState {
    public static final AdPlaybackState NONE = new AdPlaybackState();
}
