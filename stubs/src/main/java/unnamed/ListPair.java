package unnamed;

import java.util.List;

/** Stands in for the pair of inline text content lists (placeholders and their contents) Compose's text keeps. */
public final class ListPair {
    public final List first;
    public final List second;

    public ListPair(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
