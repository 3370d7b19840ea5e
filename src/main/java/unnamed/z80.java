package unnamed;

/** The icon of the conversation header's trailing button: Info for a news channel, else More. */
public final class z80 implements hp1 {
    public final boolean compact;

    public z80(boolean compact) {
        this.compact = compact;
    }

    @Override
    public final Object u(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            xx1.a(new sz1(compact ? "Info" : "MoreVert"), compact ? "Info" : "More", null, ii0.g, composer, 48, 4);
        }
        return q45.a;
    }
}
