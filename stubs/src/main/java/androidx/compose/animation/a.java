package androidx.compose.animation;

import kotlin.jvm.functions.Function3;

import unnamed.bn0;
import unnamed.oy2;

/**
 * Stands in for Compose's AnimatedVisibility (c): the content is composed while visible; the
 * enter and exit transitions are not animated.
 */
public final class a {
    private a() {
    }

    public static void c(boolean visible, oy2 modifier, Object enter, Object exit, Object content, bn0 composer,
            int changed) {
        composer.X(visible ? 1_000_110 : 1_000_111);
        if (visible && content != null) {
            ((Function3) content).invoke(null, composer, 0);
        }
        composer.t();
    }
}
