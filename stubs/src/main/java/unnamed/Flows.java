package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Statics of several libraries merged under one name: a new MutableStateFlow, a KClass's Java class. */
public final class Flows {
    private Flows() {
    }

    public static StateFlowImpl mutable(Object initialValue) {
        return new StateFlowImpl(initialValue);
    }

    @SuppressWarnings("unchecked")
    public static Class getJavaClass(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    /** rememberCoroutineScope's scope: the main dispatcher with a job of its own. */
    public static CoroutineScopeImpl createCoroutineScope(Composer composer) {
        return new CoroutineScopeImpl(kotlinx.coroutines.Dispatchers.getMain().plus(kotlinx.coroutines.JobKt.Job(null)));
    }

    /** LaunchedEffect(key, block). */
    public static void runEffect(ComposeContext composer, SuspendFunction block, Object key) {
        Effects.launchedEffect((bn0) composer, block, key);
    }

    /** SideEffect(effect). */
    public static void runEffect(Action effect, ComposeContext composer) {
        Effects.sideEffect((bn0) composer, effect::invoke);
    }

    /** LaunchedEffect(key, block). */
    public static void launchEffect(ComposeContext composer, TwoArgFunction block, Object key) {
        Effects.launchedEffect((bn0) composer, block, key);
    }

    /** LaunchedEffect(key, block) in the argument order some files give it. */
    public static void launchedEffect(Composer composer, SuspendFunction block, Object key) {
        Effects.launchedEffect((bn0) composer, block, key);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launchedEffectPair(Object key1, Object key2, SuspendFunction block, Composer composer) {
        Effects.launchedEffect((bn0) composer, block, key1, key2);
    }

    /** DisposableEffect(key, effect). */
    public static void effect(Object key, kotlin.jvm.functions.Function1 effect, ComposeContext composer) {
        Effects.disposableEffect((bn0) composer, effect, key);
    }

    /** Whether rect holds the point (left and top inclusive, right and bottom exclusive). */
    public static boolean containsPoint(ChatRect rect, float x, float y) {
        return x >= rect.left && x < rect.right && y >= rect.top && y < rect.bottom;
    }
}
