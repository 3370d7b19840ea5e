package unnamed;

import java.util.function.Consumer;

/** Stands in for Compose's Modifier: a chain of elements; y is then. */
public interface oy2 extends Modifier2 {
    /** then: this modifier followed by other. */
    default oy2 y(oy2 other) {
        if (other == ly2.X) {
            return this;
        }
        return new CombinedModifier(this, other);
    }

    /** Visits each element, outermost first. */
    default void forEachElement(Consumer<oy2> action) {
        action.accept(this);
    }
}
