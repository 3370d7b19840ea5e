/*
 * Plain mutable holder of a value, error state, status flags, callback and executor.
 */
package unnamed;

public class StateHolder {
    public Object value;
    public MutableObjectState error;
    public boolean loading;
    public boolean failed;
    public SuspendFunction callback;
    public TaskExecutor executor;
}
