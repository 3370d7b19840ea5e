package unnamed;

/** Stands in for the read side of a connection's streams in an obfuscated library; callers use no members of it. */
public interface LeftChannel {
}
