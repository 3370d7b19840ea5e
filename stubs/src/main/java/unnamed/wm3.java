package unnamed;

/** Stands in for Compose's Applier: applies node changes to a tree. */
public interface wm3 {
}
