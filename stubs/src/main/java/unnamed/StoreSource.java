package unnamed;

import java.util.Comparator;

/**
 * Stands in for Compose's LayoutNode under a file-given name, with its z-order comparator. The
 * stand-in places nothing, so every node has the same z-order and the comparator finds them equal.
 */
public final class StoreSource {
    public static final Comparator<StoreSource> COMPARATOR = (first, second) -> 0;
}
