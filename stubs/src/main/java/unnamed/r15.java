package unnamed;

/** Stands in for Compose's TwoWayConverter (a value to and from an animation vector). */
public interface r15 {
}
