package unnamed;

/**
 * Stands in for protobuf-lite's ExtensionRegistryLite. The program declares no extensions, so
 * the registry is empty and extension fields are kept as unknown fields.
 */
public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();
}
