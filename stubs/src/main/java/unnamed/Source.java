package unnamed;

/** Stands in for an obfuscated library source that a SourceFactory makes; callers use no members of it. */
public interface Source {
}
