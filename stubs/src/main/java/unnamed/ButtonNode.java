package unnamed;

import androidx.compose.foundation.ClickableElement;

/**
 * The UI engine stand-in's clickable container (Material Button, IconButton): a node named by
 * kind, clickable when enabled, with its content composed inside.
 */
final class ButtonNode {
    private ButtonNode() {
    }

    /** Emits the node; content is composed by the given runnable inside it. */
    static void emit(bn0 composer, int key, MeasurePolicy kind, oy2 modifier, boolean enabled, ro1 onClick, Runnable content) {
        composer.X(key);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, kind);
        bo2.I(composer, sm0.d, (modifier == null ? ly2.X : modifier).y(new ClickableElement(enabled, onClick, null)));
        content.run();
        composer.s();
        composer.t();
    }

    static MeasurePolicy named(String name) {
        return new MeasurePolicy() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
