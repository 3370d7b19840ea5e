package unnamed;

/** What a message row shows behind it while it is swiped away from rest: the reply mark. */
public final class MessageRowBackground implements jp1 {
    private final CombinedClickHandler state;
    private final sr3 theme;

    public MessageRowBackground(CombinedClickHandler state, boolean isMe, sr3 theme) {
        this.state = state;
        this.theme = theme;
    }

    @Override
    public Object r(Object scope, Object composer, Object changed) {
        bn0 c = (bn0) composer;
        if (state.getCurrentValue() != SwipeValue.Settled) {
            c.X(-1757779596);
            mv4.b("\u21a9", androidx.compose.foundation.layout.a.j(ly2.X, 16.0F, 0.0F), theme.u, is2.j(18), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
            c.t();
        } else {
            c.X(-1757779597);
            c.t();
        }
        return q45.a;
    }
}
