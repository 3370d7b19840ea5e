package unnamed;

/** A top bar's navigation icon (kind 5): the back arrow, a tap runs {@code onBack}. */
public final class ParticipantsHeader implements hp1 {
    public final Action onBack;
    public final int kind;

    public ParticipantsHeader(Action onBack, int kind, byte unused) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object u(Object composer, Object changed) {
        ResourceCloser.iconButton(onBack, null, true, null, Delay.BACK_ICON, (ComposeContext) composer, 0, 30);
        return q45.a;
    }
}
