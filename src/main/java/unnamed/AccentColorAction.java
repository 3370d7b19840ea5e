package unnamed;

import android.content.Context;

/** Sets the accent colour from its swatch on the settings screen. */
public final class AccentColorAction implements ro1 {
    private final Context context;
    private final long color;

    public AccentColorAction(Context context, long color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public Object o() {
        ContextActions.runInContext(context,
                settings -> AppearanceSettings.copy((AppearanceSettings) settings, null, color, null, null, null, null, 61));
        return q45.a;
    }
}
