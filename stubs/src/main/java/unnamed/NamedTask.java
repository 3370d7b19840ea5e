package unnamed;

/**
 * Stands in for the HTTP library's named task: execute runs it once and returns the delay in
 * nanoseconds until it runs again, or -1 when it is done.
 */
public abstract class NamedTask {
    public final String name;
    public final boolean cancelable;

    public NamedTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long execute();

    @Override
    public String toString() {
        return name;
    }
}
