package unnamed;

/** Stands in for Compose's Modifier.Node: told when it becomes active or inactive. */
public abstract class ModifierNode {
    public abstract void markActive();

    public abstract void markInactive();
}
