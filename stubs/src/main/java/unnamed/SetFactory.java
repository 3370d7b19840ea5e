package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stands in for kotlin.collections' setOf(element) under a name some files give it. */
@SuppressWarnings("rawtypes")
public final class SetFactory {
    private SetFactory() {
    }

    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
