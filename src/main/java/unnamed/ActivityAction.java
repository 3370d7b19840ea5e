package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.service.ChatService;

/**
 * The settings screen's background-work button (kind 8): asks the system to exempt the service's
 * package from battery optimisation, as MainActivity's one-time prompt does, falling back to the
 * general battery optimisation settings.
 */
public final class ActivityAction implements Action {
    public final int kind;
    public final MainActivity activity;
    public final ChatService service;

    public ActivityAction(int kind, MainActivity activity, ChatService service) {
        this.kind = kind;
        this.activity = activity;
        this.service = service;
    }

    @Override
    public Object invoke() {
        try {
            activity.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                    Uri.parse("package:" + service.getPackageName())));
        } catch (Exception e) {
            Log.w("MainActivity", "\u042d\u043a\u0440\u0430\u043d \u043e\u043f\u0442\u0438\u043c\u0438\u0437\u0430\u0446\u0438\u0438 \u0431\u0430\u0442\u0430\u0440\u0435\u0438 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d", e);
            try {
                activity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
            } catch (Exception ignored) {
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
