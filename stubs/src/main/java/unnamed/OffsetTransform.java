package unnamed;

/** Stands in for a library mapping of one packed offset to another. */
public interface OffsetTransform {
    long transform(long value);
}
