package unnamed;

/**
 * The resend button's content on the code screen: the seconds left while the cooldown runs, a
 * note when the day's attempts are used up, else the offer to send (or call) again.
 */
public final class ResendButtonContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final sr3 colors;
    public final MutableState callMode;
    public final MutableIntState cooldown;
    public final MutableState exhausted;

    public ResendButtonContent(sr3 colors, MutableState callMode, MutableIntState cooldown, MutableState exhausted) {
        this.colors = colors;
        this.callMode = callMode;
        this.cooldown = cooldown;
        this.exhausted = exhausted;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg) & 17) == 16 && composer.E()) {
            composer.S();
            return q45.a;
        }
        boolean call = (Boolean) callMode.getValue();
        int seconds = cooldown.getIntValue();
        String text;
        if ((Boolean) exhausted.getValue()) {
            text = "Попытки на сегодня закончились";
        } else if (seconds > 0) {
            text = (call ? "Позвонить ещё раз через " : "Отправить код ещё раз через ") + seconds + " с";
        } else {
            text = call ? "Позвонить ещё раз" : "Отправить код ещё раз";
        }
        mv4.b(text, null, seconds > 0 || (Boolean) exhausted.getValue() ? colors.u : colors.D, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        return q45.a;
    }
}
