package unnamed;

import java.util.function.Consumer;

/** Stands in for Compose's CombinedModifier: outer then inner. */
public final class CombinedModifier implements oy2 {
    final oy2 outer;
    final oy2 inner;

    public CombinedModifier(oy2 outer, oy2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void forEachElement(Consumer<oy2> action) {
        outer.forEachElement(action);
        inner.forEachElement(action);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && outer.equals(((CombinedModifier) other).outer)
                && inner.equals(((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() * 31 + inner.hashCode();
    }
}
