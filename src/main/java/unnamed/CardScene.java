package unnamed;

/** The picture behind a quote card. */
public enum CardScene {
    TRAM,
    OFFICE,
    MOUNTAINS,
    LECTURE
}
