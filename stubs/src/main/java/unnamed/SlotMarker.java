package unnamed;

/**
 * Stands in for a merged library class's type under a file-given name: the composer's empty-slot
 * marker (aw) and the circle shape (q24) both implement it.
 */
public interface SlotMarker {
}
