package unnamed;

/**
 * A top bar's actions slot (kind 2, the event log bar): one icon button that runs the action. The
 * icon and its description "Очистить" are invented: the callers only give the action.
 */
public final class TrailingContentLambda implements jp1 {
    private final ro1 action;

    public TrailingContentLambda(ro1 action, int kind) {
        this.action = action;
    }

    @Override
    public Object r(Object scope, Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg) & 17) == 16 && composer.E()) {
            composer.S();
            return q45.a;
        }
        t25.j(action, null, false, null, (hp1) (iconComposer, iconChanged) -> {
            xx1.a(hs2.A(), "Очистить", null, ii0.g, (bn0) iconComposer, 48, 4);
            return q45.a;
        }, composer, 0, 2);
        return q45.a;
    }
}
