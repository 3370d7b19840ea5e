package unnamed;

/**
 * Stands in for protobuf-lite's Internal.EnumLite as kotlin-reflect bundles it: an enum of a
 * metadata message with its wire number.
 */
public interface g32 {
    int getNumber();
}
