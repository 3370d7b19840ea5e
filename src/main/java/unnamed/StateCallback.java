package unnamed;

/**
 * A feed's reload action: drops the loaded items (so the screen shows it is loading) and bumps
 * the counter the loading effect is keyed on, so the effect runs again. {@code kind} only tells
 * the call sites apart (0 news setup, 1 news sources).
 */
public final class StateCallback implements Action {
    public final MutableState items;
    public final IntState counter;
    public final int kind;

    public StateCallback(MutableState items, IntState counter, int kind) {
        this.items = items;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        items.setValue(null);
        counter.setIntValue(counter.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
