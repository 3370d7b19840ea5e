package unnamed;

/**
 * A feed's reload action: drops the loaded items (so the screen shows it is loading) and bumps
 * the counter the loading effect is keyed on, so the effect runs again. {@code kind} only tells
 * the call sites apart (0 news setup, 1 news sources). Kind 2 is a menu's delete item: it closes
 * the menu held in the state and launches the suspend block it was given.
 */
public final class StateCallback implements Action {
    public final MutableState items;
    public final IntState counter;
    public final int kind;
    private final SuspendFunction block;

    public StateCallback(MutableState items, IntState counter, int kind) {
        this.items = items;
        this.counter = counter;
        this.kind = kind;
        this.block = null;
    }

    public StateCallback(int kind, MutableState menu, SuspendFunction block) {
        this.items = menu;
        this.counter = null;
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            items.setValue(Boolean.FALSE);
            CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, null, block, 3);
            return kotlin.Unit.INSTANCE;
        }
        items.setValue(null);
        counter.setIntValue(counter.getIntValue() + 1);
        return kotlin.Unit.INSTANCE;
    }
}
