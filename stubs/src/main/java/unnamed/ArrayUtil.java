package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin's listOf helpers and CoroutineContext.plus under a name some files give them. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static List J(Object[] elements) {
        return dr2.J(elements);
    }

    public static List listOf(Object[] elements) {
        return dr2.J(elements);
    }

    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List mutableListOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static void e0() {
        CollectionUtils.throwIndexOverflow();
    }
}
