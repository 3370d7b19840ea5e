package unnamed;

/** A text field's supporting text (kind 4): the error text, when there is one, else nothing. */
public final class SupportingTextLambda implements hp1 {
    private final String error;

    public SupportingTextLambda(String error, int kind) {
        this.error = error;
    }

    @Override
    public Object u(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.E()) {
            composer.S();
        } else if (error != null) {
            mv4.b(error, null, 0L, is2.j(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
        }
        return q45.a;
    }
}
