package unnamed;

/** Stands in for Compose's TextLayoutState: the text offset at a position in the laid-out text. */
public interface TextLayoutState {
    int getOffset(long position, boolean coerceInVisibleBounds);
}
