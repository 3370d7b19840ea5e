package unnamed;

/** Stands in for an obfuscated library context handed to a SourceFactory; callers use no members of it. */
public class SourceContext {
}
