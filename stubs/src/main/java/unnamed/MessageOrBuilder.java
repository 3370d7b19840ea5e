package unnamed;

/**
 * Stands in for protobuf-lite's MessageLiteOrBuilder marker.
 */
public interface MessageOrBuilder {
}
