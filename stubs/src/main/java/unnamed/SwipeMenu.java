package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Compose's LazyColumn under a file-given name (k22.i, the same argument order). */
public final class SwipeMenu {
    private SwipeMenu() {
    }

    public static void render(int changed, int defaults, Object verticalArrangement, Object horizontalAlignment,
            ComposeContext composer, Object flingBehavior, Function1 content, Object state, oy2 modifier,
            Object contentPadding, boolean reverseLayout) {
        k22.i(changed, defaults, verticalArrangement, horizontalAlignment, composer, flingBehavior, content, state,
                modifier, contentPadding, reverseLayout);
    }
}
