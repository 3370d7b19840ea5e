package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stands in for an unmodifiable copy of an array as a list (okhttp's immutableListOf) under a name some files give it. */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static List<Object> of(Object... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
