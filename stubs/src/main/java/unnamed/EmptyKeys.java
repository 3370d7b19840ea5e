package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Stands in for kotlin.collections.EmptySet under a name some files give it. */
@SuppressWarnings("rawtypes")
public final class EmptyKeys {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptyKeys() {
    }
}
