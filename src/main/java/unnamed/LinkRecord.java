package unnamed;

/** One row of the link table: the link's id and its url. */
public final class LinkRecord {
    public final int id;
    public final Object url;

    public LinkRecord(int id, Object url) {
        this.id = id;
        this.url = url;
    }
}
