package unnamed;

/** Stands in for merged library statics; here the snapshot state factories. */
public final class gs2 {
    private gs2() {
    }

    /** mutableStateOf(value). */
    public static <T> SnapshotState<T> M(T value) {
        return new SnapshotState<>(value, e91.D0);
    }

    /** mutableStateOf(value, policy). */
    public static <T> SnapshotState<T> L(T value, e91 policy) {
        return new SnapshotState<>(value, policy);
    }

    private static final sz1 WIFI = new sz1("Wifi");

    /** Material's Wifi icon. */
    public static sz1 A() {
        return WIFI;
    }

    /** collectAsState(flow): the flow's value, recomposing readers when it changes. */
    public static vj4 j(kotlinx.coroutines.flow.StateFlow flow, bn0 composer) {
        return StateFactory.collectAsState(flow, composer);
    }

    /** The cached contacts screen icon, built on first use. */
    public static sz1 a;

    private static final sz1 VIDEOCAM = new sz1("Videocam");

    /** Material's Videocam icon. */
    public static sz1 z() {
        return VIDEOCAM;
    }
}
