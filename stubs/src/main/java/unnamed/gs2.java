package unnamed;

/** Stands in for merged library statics; here the snapshot state factories. */
public final class gs2 {
    private gs2() {
    }

    /** mutableStateOf(value, policy). */
    public static k13 L(Object value, e91 policy) {
        return new SnapshotState(value, policy);
    }
}
