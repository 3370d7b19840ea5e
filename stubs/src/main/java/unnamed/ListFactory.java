package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stands in for kotlin's list factories, buildList and the CoroutineContext element defaults
 * under a name some files give them; also Compose's tween (h0) and infiniteRepeatable (F), as dr2.
 */
@SuppressWarnings("rawtypes")
public final class ListFactory {
    private ListFactory() {
    }

    public static List I(Object element) {
        return Collections.singletonList(element);
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object[] elements) {
        return dr2.J(elements);
    }

    public static List of(Object[] elements) {
        return dr2.J(elements);
    }

    public static int C(List list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        CollectionUtils.throwIndexOverflow();
    }

    public static StringCollector x() {
        return new StringCollector();
    }

    public static StringCollector builder() {
        return new StringCollector();
    }

    public static StringCollector build(StringCollector list) {
        return list;
    }

    public static StringCollector n(StringCollector list) {
        return list;
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /** Element's default plus: the context's elements with other's added, other's winning. */
    public static CoroutineContext combine(CoroutineContext.Element element, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(element, other);
    }

    public static CoroutineContext.Element findElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return Objects.equals(element.getKey(), key) ? element : null;
    }

    public static CoroutineContext removeKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return Objects.equals(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Compose's spring(dampingRatio, stiffness, visibilityThreshold) with its defaults: mask bit 1
     * takes the default damping ratio and bit 2 the default stiffness (value gives the one not
     * defaulted), bit 4 drops the threshold.
     */
    public static Dispatcher2 of(float value, Object visibilityThreshold, int mask) {
        float dampingRatio = (mask & 1) != 0 ? Dispatcher2.DEFAULT_DAMPING_RATIO : value;
        float stiffness = (mask & 2) != 0 ? Dispatcher2.DEFAULT_STIFFNESS : value;
        return new Dispatcher2(dampingRatio, stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** tween(durationMillis, delayMillis, easing): the animation spec. */
    public static Object tween(int durationMillis, int delayMillis, Object easing, int defaults) {
        return durationMillis;
    }

    public static b12 h0(int durationMillis, int delayMillis, ct0 easing, int defaults) {
        return dr2.h0(durationMillis, delayMillis, easing, defaults);
    }

    public static b12 F(b12 animation, int repeatMode, int defaults) {
        return dr2.F(animation, repeatMode, defaults);
    }
}
