package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Stands in for kotlin.collections.EmptyMap under a name some files give it. */
@SuppressWarnings("rawtypes")
public final class MapDefaults {
    public static final Map EMPTY = MapsKt.emptyMap();

    private MapDefaults() {
    }
}
