package unnamed;

/** Stands in for androidx's DefaultLifecycleObserver: called as its owner reaches each state. */
public interface LifecycleObserver {
    default void onCreate(RootProvider owner) {
    }

    default void onStart(RootProvider owner) {
    }

    default void onResume(RootProvider owner) {
    }

    default void onPause(RootProvider owner) {
    }

    default void onStop(RootProvider owner) {
    }

    default void onDestroy(RootProvider owner) {
    }
}
