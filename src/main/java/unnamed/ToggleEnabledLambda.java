/*
 * Writes a boolean into the StateWriter it receives. When reverse is set, it writes false without
 * calling the action; otherwise it writes the Boolean the action returns, and any other return
 * type fails the cast.
 */
package unnamed;

public final class ToggleEnabledLambda extends TaskBase implements DbTransaction {
    public final boolean reverse;
    public final Action enabledState;

    public ToggleEnabledLambda(Action action, boolean z) {
        super(1);
        this.reverse = z;
        this.enabledState = action;
    }

    @Override
    public final Object invoke(Object obj) {
        StateWriter updateState = (StateWriter) obj;
        boolean booleanValue = !this.reverse && ((Boolean) this.enabledState.invoke()).booleanValue();
        updateState.setValue(booleanValue);
        return kotlin.Unit.INSTANCE;
    }
}
