package unnamed;

/** {@link ca0} (the top bar's back icon) under the name ComposeLambdaAdapter gives it. */
public final class ParticipantsHeader extends ca0 {
    public ParticipantsHeader(Action onBack, int kind, byte unused) {
        super(onBack, kind, unused);
    }
}
