package unnamed;

/** The chat background: an animated aurora, a solid colour or a picked image. */
public enum BackgroundStyle {
    AURORA,
    SOLID,
    IMAGE
}
