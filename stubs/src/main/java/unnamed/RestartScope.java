package unnamed;

/**
 * Stands in for Compose's RecomposeScope under a file-given name; du3 extends it. updateBlock and
 * block are the group's update lambda when the group's code sets it under these names.
 */
public abstract class RestartScope {
    public Object updateBlock;
    /** The update lambda under another file-given name. */
    public Object block;
}
