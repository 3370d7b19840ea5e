package unnamed;

/** Stands in for Compose's Painter: here a BitmapPainter over an image bitmap (nothing is drawn). */
public final class ws {
    public final ga image;

    public ws(ga image) {
        this.image = image;
    }
}
