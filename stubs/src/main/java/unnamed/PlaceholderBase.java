package unnamed;

/** Stands in for an obfuscated library base class of placeholders; callers use no members of it. */
public abstract class PlaceholderBase {
}
