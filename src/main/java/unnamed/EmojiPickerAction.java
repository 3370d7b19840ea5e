package unnamed;

/**
 * The profile screen's emoji actions on one state: kind 6 opens the emoji picker, kind 7 removes
 * the chosen emoji and kind 8 closes the picker.
 */
public final class EmojiPickerAction implements Action {
    private final int kind;
    private final MutableState state;

    public EmojiPickerAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 7 ? null : Boolean.valueOf(kind == 6));
        return q45.a;
    }
}
