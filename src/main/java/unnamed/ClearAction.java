package unnamed;

/** A clear button's click (kind 1): empties both text states it holds. */
public final class ClearAction implements Action {
    private final MutableState first;
    private final MutableState second;
    public final int kind;

    public ClearAction(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        first.setValue("");
        second.setValue("");
        return q45.a;
    }
}
