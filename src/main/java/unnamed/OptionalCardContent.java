package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;

/** Profile-screen card content: the "choose a photo" row (runs onPickAvatar) and the gender state. */
public final class OptionalCardContent implements Function3<Object, Object, Object, Object> {
    private final sr3 colors;
    private final Action onPickAvatar;
    private final Context context;
    private final MutableState gender;
    private final DbTransaction onPhotoChanged;

    public OptionalCardContent(sr3 colors, Action onPickAvatar, Context context, MutableState gender,
            DbTransaction onPhotoChanged) {
        this.colors = colors;
        this.onPickAvatar = onPickAvatar;
        this.context = context;
        this.gender = gender;
        this.onPhotoChanged = onPhotoChanged;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeContext c = (ComposeContext) composer;
        Modifier2 clickable = androidx.compose.foundation.a.f(ly2.X, true, null, onPickAvatar, 0);
        TextComposables.text("Выбрать фото", clickable, colors.D, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1,
                null, c, 0, 0, 0);
        Object value = gender.getValue();
        TextComposables.text(value == null ? "" : value.toString(), null, colors.t, 0L, null, null, null, 0L, null, null,
                0L, 0, true, 1, 1, null, c, 0, 0, 0);
        return q45.a;
    }
}
