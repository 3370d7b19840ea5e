package unnamed;

/**
 * Sign-in slot contents that read a state, by kind: 9 the code field's label (the last digits of
 * the calling number in call mode, else the SMS code), 10 the lost-key dialog's cancel button
 * (closes it), 11 and 12 the phone field's clear button (shown while the field has text).
 */
public final class StateContent implements hp1 {
    public final int kind;
    public final MutableState state;

    public StateContent(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object u(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.E()) {
            composer.S();
            return q45.a;
        }
        switch (kind) {
            case 9:
                text(((Boolean) state.getValue()) ? "Последние 4 цифры номера" : "Код из СМС", composer);
                break;
            case 10:
                Buttons.textButton(() -> {
                    state.setValue(Boolean.FALSE);
                    return q45.a;
                }, null, true, null, null, null, new ComposableLambda(-1012,
                        (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                            text("Отмена", (bn0) c);
                            return q45.a;
                        }, false), composer, 6, 506);
                break;
            default:
                if (((TextInputValue) state.getValue()).getText().length() > 0) {
                    composer.X(1);
                    t25.j(() -> {
                        state.setValue(new TextInputValue(""));
                        return q45.a;
                    }, null, true, null, (hp1) (c, ch) -> {
                        xx1.a(new sz1("Clear"), "Очистить", null, ii0.g, (bn0) c, 48, 4);
                        return q45.a;
                    }, composer, 0, 6);
                    composer.t();
                } else {
                    composer.X(2);
                    composer.t();
                }
                break;
        }
        return q45.a;
    }

    static void text(String text, bn0 composer) {
        mv4.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
