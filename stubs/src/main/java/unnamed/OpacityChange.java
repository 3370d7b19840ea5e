package unnamed;

/** Stands in for the image loader's PixelOpacity. */
public enum OpacityChange {
    UNCHANGED,
    TRANSLUCENT,
    OPAQUE
}
