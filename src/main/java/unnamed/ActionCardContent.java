package unnamed;

import kotlin.jvm.functions.Function3;

/** Profile-screen card content: the background-work request, a clickable row that runs the given action. The label is invented. */
public final class ActionCardContent implements Function3<Object, Object, Object, Object> {
    private final sr3 colors;
    private final Action onClick;

    public ActionCardContent(sr3 colors, Action onClick) {
        this.colors = colors;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Modifier2 clickable = androidx.compose.foundation.a.f(ly2.X, true, null, onClick, 0);
        TextComposables.text("Работа в фоне", clickable, colors.D, 0L, null, null, null, 0L, null, null, 0L, 0, true,
                Integer.MAX_VALUE, 1, null, (ComposeContext) composer, 0, 0, 0);
        return q45.a;
    }
}
