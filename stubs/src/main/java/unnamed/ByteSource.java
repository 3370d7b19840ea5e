package unnamed;

/** Stands in for the I/O library's source of bytes; callers use no members of it. */
public interface ByteSource extends BufferedByteSource {
}
