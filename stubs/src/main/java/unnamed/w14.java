package unnamed;

/** Stands in for Compose Material's ripple indication: its colour (nothing is drawn). */
public final class w14 {
    public final long color;

    public w14(long color) {
        this.color = color;
    }
}
