package unnamed;

/** Stands in for Compose's state factory functions under a file-given name. */
public final class StateFactory {
    private StateFactory() {
    }

    public static <T> SnapshotState<T> mutableStateOf(T value) {
        return new SnapshotState<>(value, e91.D0);
    }

    public static <T> SnapshotState<T> mutableStateOf(T value, e91 policy) {
        return new SnapshotState<>(value, policy);
    }

    public static <T> StateList<T> mutableListOfState() {
        return new StateList<>();
    }

    /** collectAsState: a state holding the flow's latest value while this place is composed. */
    public static <T> SnapshotState<T> collectAsState(kotlinx.coroutines.flow.StateFlow<T> flow, ComposeContext composer) {
        bn0 c = (bn0) composer;
        c.X(-1439883919);
        Object remembered = c.N();
        if (remembered == wm0.a) {
            remembered = new SnapshotState<>(flow.getValue(), e91.D0);
            c.h0(remembered);
        }
        SnapshotState<T> state = (SnapshotState<T>) remembered;
        Effects.launchedEffect(c, StateCollection.collector(flow, state), flow);
        c.t();
        return state;
    }

    public static <T> SnapshotState<T> mutableStateWith(T value, e91 policy) {
        return new SnapshotState<>(value, policy);
    }

    public static <T> SnapshotState<T> create(T value, e91 policy) {
        return new SnapshotState<>(value, policy);
    }

    public static <T> SnapshotState<T> mutableState(T value, e91 policy) {
        return new SnapshotState<>(value, policy);
    }

    /** rememberUpdatedState: a remembered state that each composition sets to value. */
    public static <T> SnapshotState<T> rememberState(T value, ComposeContext composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == wm0.a) {
            remembered = new SnapshotState<>(value, e91.D0);
            composer.updateRememberedValue(remembered);
        }
        SnapshotState<T> state = (SnapshotState<T>) remembered;
        state.setValue(value);
        return state;
    }
}
