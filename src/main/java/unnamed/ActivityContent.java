package unnamed;

import android.content.res.Configuration;

import ru.alrotix.qky_bt.MainActivity;

/**
 * MainActivity's content (kind 0): the app's theme around the activity screen. The palette follows
 * the appearance settings (dark, light, or the system's night mode, and the accent colour) and is
 * provided to the screens through its local.
 */
public final class ActivityContent implements hp1 {
    public final MainActivity activity;
    public final ComponentOwner owner;
    public final int kind;

    public ActivityContent(MainActivity activity, ComponentOwner owner, int kind) {
        this.activity = activity;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object u(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.E()) {
            composer.S();
            return q45.a;
        }
        AppearanceSettings settings = (AppearanceSettings) gs2.j(AppStores.settingsStore, composer).getValue();
        boolean dark;
        switch (settings.themeMode) {
            case LIGHT:
                dark = false;
                break;
            case DARK:
                dark = true;
                break;
            default:
                dark = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;
                break;
        }
        composer.provide(new ProvidedValue[] {ae3.c.provides(new sr3(dark, settings.accentColor))},
                (hp1) (content, contentChanged) -> {
                    MainActivity.ChatScreen(activity, owner, (Composer) content, 0);
                    return q45.a;
                }, 0);
        return q45.a;
    }
}
