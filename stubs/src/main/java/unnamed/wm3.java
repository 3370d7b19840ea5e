package unnamed;

/** Stands in for Compose's Applier: applies node changes to a tree; s is the node being changed (current). */
public interface wm3 {
    Object s();
}
