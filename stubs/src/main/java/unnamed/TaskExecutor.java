package unnamed;

/** Stands in for a library executor a StateHolder keeps; callers use no members of it. */
public interface TaskExecutor {
}
