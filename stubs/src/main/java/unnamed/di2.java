package unnamed;

import java.util.List;

/** Stands in for Compose's LazyLayoutMeasureScope: measures an item's placeables (a) in its scope's layout direction (Y). */
public abstract class di2 {
    /** Stands in for the SubcomposeMeasureScope a lazy layout measures in. */
    public interface Scope {
        LayoutDirection getLayoutDirection();
    }

    public final Scope Y;

    protected di2(Scope Y) {
        this.Y = Y;
    }

    /** The placeables of the item at index, measured with constraints. */
    public abstract List a(int index, long constraints);
}
