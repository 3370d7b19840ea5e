package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for androidx's LifecycleRegistry: {@code addListener} hands an event to every observer. */
public class ListenerRegistryImpl extends ListenerRegistry {
    private final RootProvider owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private LifecycleState state = LifecycleState.INITIALIZED;

    public ListenerRegistryImpl(RootProvider owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // This only appends. Androidx replays past events to bring a new observer up to the
        // current state, so an observer added late here never gets an earlier onCreate or onStart.
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public LifecycleState getCurrentState() {
        return state;
    }

    public void addListener(ActivityListener event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: state = LifecycleState.CREATED; break;
            case ON_START: case ON_PAUSE: state = LifecycleState.STARTED; break;
            case ON_RESUME: state = LifecycleState.RESUMED; break;
            case ON_DESTROY: state = LifecycleState.DESTROYED; break;
            default: break;
        }
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            switch (event) {
                case ON_CREATE: observer.onCreate(owner); break;
                case ON_START: observer.onStart(owner); break;
                case ON_RESUME: observer.onResume(owner); break;
                case ON_PAUSE: observer.onPause(owner); break;
                case ON_STOP: observer.onStop(owner); break;
                case ON_DESTROY: observer.onDestroy(owner); break;
                default: break;
            }
        }
    }
}
