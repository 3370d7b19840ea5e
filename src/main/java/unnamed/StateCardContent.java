package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Content of a profile-screen card or button that shows one state (kind 0: the state's text, the
 * user's number; kind 1: the emoji button's label, the chosen emoji or a hint; kind 2: the hidden
 * switch, «Скрыть профиль» with its on/off text, which a click flips). The labels are invented.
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
            text = "Скрыть профиль: " + (Boolean.TRUE.equals(value) ? "Вкл." : "Выкл.");
        } else {
            text = value == null ? "" : value.toString();
        }
        Modifier2 flip = kind != 2 ? null : androidx.compose.foundation.a.f(ly2.X, true, null, () -> {
            state.setValue(!Boolean.TRUE.equals(state.getValue()));
            return q45.a;
        }, 0);
        TextComposables.text(text, flip, colors.s, 0L, null, null, null, 0L, null, null, 0L, 0, true, Integer.MAX_VALUE, 1,
                null, (ComposeContext) composer, 0, 0, 0);
        return q45.a;
    }
}
