package unnamed;

/** Stands in for the I/O library's buffered source of a body; callers use no members of it. */
public interface BufferedByteSource {
}
