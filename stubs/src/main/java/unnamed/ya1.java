package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.EmptyList under its obfuscated name: X is the empty list. */
@SuppressWarnings("rawtypes")
public final class ya1 {
    public static final List X = CollectionsKt.emptyList();

    private ya1() {
    }
}
