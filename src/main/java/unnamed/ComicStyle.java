package unnamed;

/** The drawing style of the comic chat feed, in the order the settings screen offers them. */
public enum ComicStyle {
    MANGA,
    HERO,
    CLAIR,
    SKETCH,
    FOLK,
    CINEMA
}
