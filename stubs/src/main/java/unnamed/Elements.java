package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedExtension: an extension field of a metadata message,
 * with its default value and descriptor (number, field type, repeated).
 */
public final class Elements {
    public final Message2 containingType;
    public final Object defaultValue;
    public final Message2 messageDefaultInstance;
    public final PrioritizedItem descriptor;
    public final Class singularType;

    public Elements(Message2 containingType, Object defaultValue, Message2 messageDefaultInstance, PrioritizedItem descriptor, Class singularType) {
        this.containingType = containingType;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.descriptor = descriptor;
        this.singularType = singularType;
    }
}
