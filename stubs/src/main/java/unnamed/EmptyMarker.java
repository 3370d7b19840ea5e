package unnamed;

/** Stands in for the type of Compose's empty-slot marker under a file-given name; wm0.a is one. */
public interface EmptyMarker extends ComposerSentinel, EmptySlot {
}
