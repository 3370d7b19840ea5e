package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Compose's effects under a file-given name (see Effects). */
public final class EffectRunner {
    private EffectRunner() {
    }

    public static void launchedEffect(ComposeContext composer, Object block, Object key) {
        Effects.launchedEffect((bn0) composer, block, key);
    }

    public static void disposableEffect(Object key, Object effect, ComposeContext composer) {
        Effects.disposableEffect((bn0) composer, (Function1) effect, key);
    }
}
