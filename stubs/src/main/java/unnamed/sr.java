package unnamed;

/**
 * Stands in for Compose's BasicTextField over a TextFieldState (a) under the original build's
 * name: the field node holding the state's text; typed text is an edit of the state. The style,
 * the cursor brush and the decoration are only drawn, so they are not kept.
 */
public final class sr {
    private sr() {
    }

    public static void a(vu4 state, oy2 modifier, boolean readOnly, gw4 textStyle, Object keyboardOptions,
            Object lineLimits, ch4 cursorBrush, jp1 decorator, Object scrollState, bn0 composer, int changed) {
        ub3.field(state.c().toString(), text -> {
            state.edit((String) text);
            return q45.a;
        }, null, modifier, null, composer);
    }
}
