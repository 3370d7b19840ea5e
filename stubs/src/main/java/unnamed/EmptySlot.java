package unnamed;

/** Stands in for the type of Compose's empty-slot marker under another file-given name; EmptyMarker extends it. */
public interface EmptySlot {
}
