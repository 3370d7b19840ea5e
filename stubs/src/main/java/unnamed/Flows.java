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

    /**
     * The app's initials avatar: the emoji if one is given, else the first letter of the name (or
     * of the placeholder), as a text node in textColor. Size, shape and background are not drawn.
     */
    public static void initialsAvatar(oy2 modifier, String emoji, String name, String placeholder, long background,
            Object shape, long fontSize, float letterSize, long textColor, Object style, ComposeContext composer,
            int changed, int defaults) {
        String text;
        if (emoji != null && !emoji.trim().isEmpty()) {
            text = emoji;
        } else {
            String source = name != null && !name.trim().isEmpty() ? name.trim() : placeholder;
            text = source == null || source.isEmpty() ? "" : source.substring(0, source.offsetByCodePoints(0, 1)).toUpperCase();
        }
        TextComposables.text(text, modifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, true,
                1, 1, null, composer, 0, 0, 0);
    }
}
