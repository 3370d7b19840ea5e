package unnamed;

/** Stands in for the image loader's Scale: FILL (ordinal 0) or FIT (ordinal 1). */
public enum ScaleMode {
    FILL,
    FIT
}
