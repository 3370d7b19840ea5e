package unnamed;

/** Stands in for Compose's UriHandler: opens a link (accept = openUri). */
public interface LinkSink {
    void accept(String url);
}
