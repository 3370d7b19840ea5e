package unnamed;

/**
 * Stands in for the field type that protobuf-lite's ExtensionDescriptor (PrioritizedItem) holds.
 */
public interface ItemPayload {
}
