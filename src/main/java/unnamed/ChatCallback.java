package unnamed;

/** A text field's change handler on the sign-in screen: the new value goes to the field's state. */
public final class ChatCallback implements Callback1 {
    public final int kind;
    public final MutableState state;

    public ChatCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
