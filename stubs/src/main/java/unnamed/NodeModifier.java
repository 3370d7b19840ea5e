package unnamed;

/**
 * The UI engine stand-in's hook for modifier elements that give a node something to keep (a click
 * handler, a toggle, text): the node calls applyTo when its modifier is set.
 */
public interface NodeModifier {
    void applyTo(tm0 node);
}
