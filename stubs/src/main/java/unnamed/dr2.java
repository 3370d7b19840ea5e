package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stands in for kotlin.collections' listOf under an obfuscated facade name that also holds Compose helpers. */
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
}
