package unnamed;

/** Stands in for Compose's FontFamily.Resolver: loads the fonts text is laid out in (the stand-in lays out nothing). */
public interface FontLoader {
}
