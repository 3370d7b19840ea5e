package unnamed;

/** Opens (kind 28) or closes (kind 29) a dialog by writing its shown state. */
public final class ChatLambda implements Callback0 {
    public final int kind;
    public final MutableState shown;

    public ChatLambda(int kind, MutableState shown) {
        this.kind = kind;
        this.shown = shown;
    }

    @Override
    public Object invoke() {
        shown.setValue(kind == 28);
        return kotlin.Unit.INSTANCE;
    }
}
