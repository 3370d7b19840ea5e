package unnamed;

/** Stands in for Compose's Paint; nothing is painted. */
public interface PaintHandle {
    void setColor(long color);
}
