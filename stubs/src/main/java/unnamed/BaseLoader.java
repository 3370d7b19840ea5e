package unnamed;

/** Stands in for a library loader tied to a lifecycle source, which reports to a load listener. */
public class BaseLoader {
    public final LifecycleSource lifecycle;
    public final LoadListener listener;

    public BaseLoader(LifecycleSource lifecycle, LoadListener listener) {
        this.lifecycle = lifecycle;
        this.listener = listener;
    }
}
