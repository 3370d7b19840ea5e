package unnamed;

/** Stands in for a Compose value that packs into a long. */
public interface PackedValueProvider {
    long getPackedValue();
}
