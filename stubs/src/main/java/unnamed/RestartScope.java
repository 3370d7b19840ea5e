package unnamed;

/**
 * Stands in for Compose's RecomposeScope under a file-given name; du3 extends it. updateBlock is
 * the group's update lambda when the group's code sets it under this name.
 */
public abstract class RestartScope {
    public Object updateBlock;
}
