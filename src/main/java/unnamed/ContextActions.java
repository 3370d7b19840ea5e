package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Changes the appearance settings: publishes the changed settings and saves them where the start reads them. */
public final class ContextActions {
    private ContextActions() {
    }

    /** Applies update to the current settings, publishes the result and writes it to qky_prefs. */
    public static void runInContext(Context context, Function1 update) {
        StateFlowImpl store = AppStores.settingsStore;
        AppearanceSettings next;
        while (true) {
            Object current = store.getValue();
            next = (AppearanceSettings) update.invoke(current);
            if (store.compareAndSet(current, next)) {
                break;
            }
        }
        context.getSharedPreferences("qky_prefs", 0).edit()
                .putString("theme_mode", next.themeMode.name())
                .putLong("theme_accent", next.accentColor)
                .putString("theme_background", next.background.name())
                .putString("theme_image", next.backgroundImage)
                .putString("chat_feed", next.chatStyle.name())
                .putString("chat_comic_style", next.comicStyle.name())
                .apply();
    }
}
