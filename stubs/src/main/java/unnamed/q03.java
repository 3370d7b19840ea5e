package unnamed;

/** Stands in for Compose's MutableInteractionSource: no pointer interactions are emitted here. */
public final class q03 {
}
