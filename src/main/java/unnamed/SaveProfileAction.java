package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The profile screen's save button: takes the focus away, hides the keyboard and hands the name,
 * the picked avatar (a content Uri as a string, or null), the hidden switch and the emoji to the
 * save callback (which saves and pushes the pending profile).
 */
public final class SaveProfileAction implements Action {
    private final ComposableFunction4 onSave;
    private final Context context;
    private final PhotoSource focus;
    private final PhotoRepository keyboard;
    private final MutableState<String> name;
    private final MutableState<Uri> avatar;
    private final MutableState<Boolean> hidden;
    private final MutableState<String> emoji;

    public SaveProfileAction(ComposableFunction4 onSave, Context context, PhotoSource focus, PhotoRepository keyboard,
            MutableState<String> name, MutableState<Uri> avatar, MutableState<Boolean> hidden,
            MutableState<String> emoji, int kind) {
        this.onSave = onSave;
        this.context = context;
        this.focus = focus;
        this.keyboard = keyboard;
        this.name = name;
        this.avatar = avatar;
        this.hidden = hidden;
        this.emoji = emoji;
    }

    @Override
    public Object invoke() {
        if (focus != null) {
            focus.clearFocus(false);
        }
        if (keyboard != null) {
            keyboard.hide();
        }
        String nameText = name.getValue();
        Uri uri = avatar.getValue();
        onSave.invoke(nameText == null ? "" : nameText.trim(), uri == null ? null : uri.toString(),
                Boolean.TRUE.equals(hidden.getValue()), emoji.getValue());
        return q45.a;
    }
}
