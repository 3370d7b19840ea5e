package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;

/** Profile-screen card content: the phone number, the e-mail and the birth date, one line each. */
public final class DetailsCardContent implements Function3<Object, Object, Object, Object> {
    private final sr3 colors;
    private final DbTransaction onNameChanged;
    private final DbTransaction onEmailChanged;
    private final String email;
    private final String phone;
    private final Context context;
    private final MutableState birth;

    public DetailsCardContent(sr3 colors, DbTransaction onNameChanged, DbTransaction onEmailChanged, String email,
            String phone, Context context, MutableState birth, int kind) {
        this.colors = colors;
        this.onNameChanged = onNameChanged;
        this.onEmailChanged = onEmailChanged;
        this.email = email;
        this.phone = phone;
        this.context = context;
        this.birth = birth;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeContext c = (ComposeContext) composer;
        line(phone, colors.s, c);
        line(email, colors.t, c);
        Object date = birth.getValue();
        line(date == null ? null : date.toString(), colors.t, c);
        return q45.a;
    }

    private static void line(String text, long color, ComposeContext composer) {
        TextComposables.text(text == null ? "" : text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, true,
                1, 1, null, composer, 0, 0, 0);
    }
}
