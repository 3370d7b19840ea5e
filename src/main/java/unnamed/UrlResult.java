package unnamed;

/** Avatar result: an emoji shortcode whose asset url EmojiRegistry.getAssetUrl gives. */
public final class UrlResult extends ChatResult {
    public final String url;

    public UrlResult(String url) {
        this.url = url;
    }
}
