package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for kotlin.collections' listOf under an obfuscated facade name that also holds Compose
 * helpers (h0 tween, F infiniteRepeatable).
 */
@SuppressWarnings("rawtypes")
public final class dr2 {
    private dr2() {
    }

    public static List J(Object... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    public static List I(Object element) {
        return Collections.singletonList(element);
    }

    /** The last index of list (kotlin's lastIndex). */
    public static int C(List list) {
        return list.size() - 1;
    }

    /** tween(durationMillis, delayMillis, easing), for infinite animations, which are not run (see c12). */
    /** spring(stiffness) (d0); nothing runs over time here, so the spec only keeps its stiffness. */
    public static Float d0(float stiffness, Object visibilityThreshold, int defaults) {
        return stiffness;
    }

    public static b12 h0(int durationMillis, int delayMillis, ct0 easing, int defaults) {
        return new b12() {
        };
    }

    /** infiniteRepeatable(animation, repeatMode): the spec it repeats (infinite animations are not run). */
    public static b12 F(b12 animation, int repeatMode, int defaults) {
        return animation;
    }

    /** The cached Bookmark icon, built on first use. */
    public static sz1 r0;
}
