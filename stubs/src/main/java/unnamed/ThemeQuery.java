package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Stands in for SystemBarStyle.auto's dark-mode test: whether the resources' UI mode is night. */
public final class ThemeQuery {
    public static final ThemeQuery INSTANCE = new ThemeQuery();

    private ThemeQuery() {
    }

    public Object evaluate(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
