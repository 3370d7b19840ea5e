package unnamed;

/** Stands in for the listener a frame codec reports to. */
public interface CodecListener {
}
