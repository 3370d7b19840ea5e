package unnamed;

import java.util.function.Consumer;

/** Stands in for Compose's Modifier companion: X is the empty modifier. */
public final class ly2 implements ModifierCompanion {
    public static final ly2 X = new ly2();

    private ly2() {
    }

    @Override
    public oy2 y(oy2 other) {
        return other;
    }

    @Override
    public void forEachElement(Consumer<oy2> action) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
