package unnamed;

/** Stands in for the write side of a connection's streams in an obfuscated library; callers use no members of it. */
public interface RightChannel {
}
