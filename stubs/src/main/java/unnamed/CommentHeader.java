package unnamed;

/** Stands in for media3's VorbisUtil.CommentHeader. */
public final class CommentHeader {
    public final String vendor;
    public final String[] comments;
    public final int length;

    public CommentHeader(String vendor, String[] comments, int length) {
        this.vendor = vendor;
        this.comments = comments;
        this.length = length;
    }
}
