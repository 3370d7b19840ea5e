package unnamed;

/** Avatar result: a stored picture, looked up with {@link AvatarImages#getCached}. */
public final class FoundResult extends ChatResult {
    /** The picture's key: a cache key or a file path. */
    public final String cachedBitmap;

    public FoundResult(String cachedBitmap) {
        this.cachedBitmap = cachedBitmap;
    }
}
