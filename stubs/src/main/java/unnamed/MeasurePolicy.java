package unnamed;

/** Stands in for Compose's MeasurePolicy type; nothing measures in the stand-in. */
public interface MeasurePolicy {
}
