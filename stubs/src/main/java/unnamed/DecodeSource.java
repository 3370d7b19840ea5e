package unnamed;

/** Stands in for the image loader's ImageSource: the bytes to decode and metadata about where they came from. */
public interface DecodeSource {
    RawSource source();

    AppUtils2 metadata();
}
