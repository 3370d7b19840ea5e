package unnamed;

/** Stands in for the I/O library's buffered source type, which a Buffer and a RealSource both are. */
public interface BufferBase {
}
