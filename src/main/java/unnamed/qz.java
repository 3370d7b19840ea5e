package unnamed;

/**
 * Merged one-arg callbacks. Kind 16: a reaction picked in the picker is handed on, then the
 * picker closes. Kind 18: a tap on the full-screen image closes the viewer unless it is zoomed in.
 */
public final class qz implements to1 {
    public final int kind;
    private final Object callback;
    private final k13 state;

    public qz(int kind, Object callback, k13 state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object f(Object value) {
        if (kind == 18) {
            // state is the image's scale; value the tap position.
            if ((Float) state.getValue() <= 1.0f && callback != null) {
                ((ro1) callback).invoke();
            }
            return q45.a;
        }
        ((to1) callback).invoke(value);
        state.setValue(Boolean.FALSE);
        return q45.a;
    }
}
