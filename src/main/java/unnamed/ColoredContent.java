/*
 * Draws one fixed Russian label as text in the palette's B colour inside a composable scope.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The profile screen's "remove emoji" text-button label, in the palette's error colour. */
public final class ColoredContent implements Function3<Object, Object, Object, Object> {
    private final sr3 colors;
    private final int kind;

    public ColoredContent(sr3 colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Draws on every call. There is no changed-flag check that would let the composer skip it,
        // as the chip lambdas have.
        TextComposables.text("Убрать смайлик", null, colors.B, 0L, null, null, null, 0L, null, null, 0L, 0, true,
                Integer.MAX_VALUE, 1, null, (ComposeContext) composer, 0, 0, 0);
        return q45.a;
    }
}
