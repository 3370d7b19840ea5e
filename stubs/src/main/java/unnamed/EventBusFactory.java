package unnamed;

/**
 * Stands in for kotlin-reflect's Java16RecordComponentsLoader: holds the record-component methods
 * once they are looked up, shared by every ReflectionProperty.
 */
public final class EventBusFactory {
    public static CachedMethods cache;

    private EventBusFactory() {
    }
}
