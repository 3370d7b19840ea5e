package unnamed;

/**
 * Stands in for a merged library lambda class told apart by kind; kind 3 is the block of the call
 * screen's controls modifier (u32.t), which the stand-in never runs: nothing is laid out or drawn.
 */
public final class ControlsModifierLambda implements to1 {
    public ControlsModifierLambda(int kind, int value) {
    }

    @Override
    public Object f(Object scope) {
        return q45.a;
    }
}
