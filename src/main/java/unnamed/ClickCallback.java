package unnamed;

/**
 * A top bar's navigation icon (kinds 1 and 2 tell the bars apart): the back-arrow icon button that
 * runs the action.
 */
public final class ClickCallback implements hp1 {
    private final ro1 action;
    public final int kind;

    public ClickCallback(ro1 action, int kind, byte unused) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object u(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.E()) {
            composer.S();
            return q45.a;
        }
        t25.j(action, null, false, null, (hp1) (iconComposer, iconChanged) -> {
            xx1.a(g4.B(), "Назад", null, ii0.g, (bn0) iconComposer, 48, 4);
            return q45.a;
        }, composer, 0, 2);
        return q45.a;
    }
}
