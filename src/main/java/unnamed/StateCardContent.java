package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Content of a profile-screen card or button that shows one state (kind 0: the date text, kind 1:
 * the emoji button's label, the chosen emoji or a hint, kind 2: the switch state as on/off text).
 */
public final class StateCardContent implements Function3<Object, Object, Object, Object> {
    private final int kind;
    private final MutableState state;
    private final sr3 colors;

    public StateCardContent(int kind, MutableState state, sr3 colors) {
        this.kind = kind;
        this.state = state;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Object value = state.getValue();
        String text;
        if (kind == 1) {
            text = value == null || value.toString().trim().isEmpty() ? "Выбрать смайлик" : value.toString();
        } else if (kind == 2) {
            text = Boolean.TRUE.equals(value) ? "Вкл." : "Выкл.";
        } else {
            text = value == null ? "" : value.toString();
        }
        TextComposables.text(text, null, colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1,
                null, (ComposeContext) composer, 0, 0, 0);
        return q45.a;
    }
}
