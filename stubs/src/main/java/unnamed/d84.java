package unnamed;

/**
 * Stands in for the I/O library's buffer segment: a data array with the read position b and the
 * write limit c, whether it is shared (d) or owned (e), and the next (f) and previous (g) segments.
 */
public final class d84 {
    public final byte[] a;
    public int b;
    public int c;
    public boolean d;
    public boolean e;
    public d84 f;
    public d84 g;

    public d84() {
        this.a = new byte[8192];
        this.e = true;
        this.d = false;
    }

    public d84(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.a = data;
        this.b = pos;
        this.c = limit;
        this.d = shared;
        this.e = owner;
    }
}
