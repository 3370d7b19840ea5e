package unnamed;

/**
 * A top bar's actions slot: one icon button, tinted with the palette's accent, that runs the
 * action. The icon and its description "Готово" are invented: the callers only give the action.
 */
public final class ContentAction implements jp1 {
    private final Action action;
    private final sr3 colors;

    public ContentAction(Action action, sr3 colors) {
        this.action = action;
        this.colors = colors;
    }

    @Override
    public Object r(Object scope, Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg) & 17) == 16 && composer.E()) {
            composer.S();
            return q45.a;
        }
        t25.j(action, null, false, null, (hp1) (iconComposer, iconChanged) -> {
            xx1.a(DONE, "Готово", null, colors.C, (bn0) iconComposer, 48, 4);
            return q45.a;
        }, composer, 0, 2);
        return q45.a;
    }

    private static final sz1 DONE = new sz1("Done");
}
