package unnamed;

/** Stands in for Compose's Modifier.Node: told when it becomes active or inactive. */
public abstract class ModifierNode {
    /** The node itself (a delegate's owner), whether it is attached, its neighbours and kinds. */
    public ModifierNode node = this;
    public boolean isAttached;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;

    public abstract void markActive();

    public abstract void markInactive();
}
