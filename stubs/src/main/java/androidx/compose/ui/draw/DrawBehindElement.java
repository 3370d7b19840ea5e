package androidx.compose.ui.draw;

import unnamed.Modifier2;
import unnamed.NodeModifier;
import unnamed.tm0;

/** Stands in for Compose's drawBehind element: gives its node the draw block, which nothing runs (nothing is drawn). */
public final class DrawBehindElement implements Modifier2, NodeModifier {
    public final Object onDraw;

    public DrawBehindElement(Object onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public void applyTo(tm0 node) {
        node.drawing.add(onDraw);
    }
}
