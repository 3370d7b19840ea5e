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

    /**
     * Flow.collectAsState(initial, context): a state holding initial, then each value of the flow,
     * while this place is composed (collected on the main dispatcher; the context is not used).
     */
    public static SnapshotState<Object> collectAsState(kotlinx.coroutines.flow.Flow<?> flow, Object initial,
            kotlin.coroutines.CoroutineContext context, ComposeContext composer, int changed, int defaults) {
        bn0 c = (bn0) composer;
        c.X(-1439883920);
        Object remembered = c.N();
        if (remembered == wm0.a) {
            remembered = new SnapshotState<>(initial, e91.D0);
            c.h0(remembered);
        }
        SnapshotState<Object> state = (SnapshotState<Object>) remembered;
        Effects.launchedEffect(c, StateCollection.flowCollector((kotlinx.coroutines.flow.Flow<Object>) flow, state), flow);
        c.t();
        return state;
    }

    /** collectAsState of a state flow under a file-given name. */
    public static <T> SnapshotState<T> collectState(kotlinx.coroutines.flow.StateFlow<T> flow, ComposeContext composer) {
        return collectAsState(flow, composer);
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

    /** A new temporary file in the cache directory (TypefaceCompatUtil.getTempFile), or null. */
    public static java.io.File getTempFile(android.content.Context context) {
        java.io.File dir = context.getCacheDir();
        if (dir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            java.io.File file = new java.io.File(dir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (java.io.IOException e) {
                // try the next name
            }
        }
        return null;
    }

    /** Copies a raw resource into file (TypefaceCompatUtil.copyToFile). */
    public static boolean copyToFile(java.io.File file, android.content.res.Resources resources, int id) {
        try (java.io.InputStream in = resources.openRawResource(id);
                java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (java.io.IOException | RuntimeException e) {
            return false;
        }
    }
}
