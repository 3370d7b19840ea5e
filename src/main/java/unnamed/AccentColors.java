package unnamed;

/** The theme's accent colour as some screens read it; the palette sr3 is the one that has it. */
public interface AccentColors {
    long getAccent();
}
