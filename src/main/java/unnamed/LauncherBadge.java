package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/**
 * The unread count on the launcher icon, sent to the launchers that take it by provider call or
 * broadcast. Moved out of BadgeAndMathUtils, whose other parts are library internals.
 */
public final class LauncherBadge {
    public static Integer lastBadgeCount;

    private LauncherBadge() {
    }

    public static ComponentName getLauncherComponent(Context context) {
        Object fallback = null;
        Object component;
        try {
            Intent launchIntentForPackage = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            if (launchIntentForPackage != null) {
                component = launchIntentForPackage.getComponent();
            } else {
                component = null;
            }
        } catch (Throwable e) {
            component = new FailureResult(e);
        }
        // Any failure while resolving returns null, as does a package without a launch intent.
        return (ComponentName) (!(component instanceof FailureResult) ? component : fallback);
    }

    public static void updateBadgeCount(Context service, int i) {
        service.getClass();
        boolean booleanValue;
        boolean booleanValue2;
        boolean booleanValue3;
        boolean booleanValue4;
        // Negative counts are clamped to 0.
        if (i <= 0) {
            i = 0;
        }
        ComponentName launcherComponent = getLauncherComponent(service);
        // Without a launch activity nothing is sent.
        if (launcherComponent != null) {
            ComponentName launcherComponent2 = getLauncherComponent(service);
            String className = launcherComponent2 != null ? launcherComponent2.getClassName() : null;
            if (className != null) {
                Object o;
                try {
                    // The provider call counts as success only when it returns a non-null bundle;
                    // any throw counts as failure.
                    Bundle bundle = new Bundle();
                    bundle.putString("package", service.getPackageName());
                    bundle.putString("class", className);
                    bundle.putInt("badgenumber", i);
                    o = service.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", (String) null, bundle) != null;
                } catch (Throwable th) {
                    o = new FailureResult(th);
                }
                Throwable a = ResultExceptions.exceptionOrNull(o);
                if (a != null) {
                    o = Boolean.FALSE;
                }
                booleanValue = ((Boolean) o).booleanValue();
            } else {
                booleanValue = false;
            }
            Object o2;
            try {
                // Each broadcast has its own try, so one failing does not stop the next.
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", i);
                intent.putExtra("badge_count_package_name", launcherComponent.getPackageName());
                intent.putExtra("badge_count_class_name", launcherComponent.getClassName());
                intent.addFlags(32);
                service.sendBroadcast(intent);
                o2 = Boolean.TRUE;
            } catch (Throwable th2) {
                o2 = new FailureResult(th2);
            }
            Throwable a2 = ResultExceptions.exceptionOrNull(o2);
            if (a2 != null) {
                o2 = Boolean.FALSE;
            }
            booleanValue2 = ((Boolean) o2).booleanValue();
            Object o3;
            try {
                Intent intent2 = new Intent("com.sonyericsson.home.action.UPDATE_BADGE");
                intent2.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", launcherComponent.getClassName());
                intent2.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", i > 0);
                intent2.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(i));
                intent2.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", launcherComponent.getPackageName());
                intent2.addFlags(32);
                service.sendBroadcast(intent2);
                o3 = Boolean.TRUE;
            } catch (Throwable th3) {
                o3 = new FailureResult(th3);
            }
            Throwable a3 = ResultExceptions.exceptionOrNull(o3);
            if (a3 != null) {
                o3 = Boolean.FALSE;
            }
            booleanValue3 = ((Boolean) o3).booleanValue();
            Object o4;
            try {
                Intent intent3 = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                intent3.putExtra("pakeageName", service.getPackageName());
                intent3.putExtra("number", i);
                intent3.putExtra("app_badge_count", i);
                intent3.addFlags(32);
                service.sendBroadcast(intent3);
                o4 = Boolean.TRUE;
            } catch (Throwable th4) {
                o4 = new FailureResult(th4);
            }
            Throwable a4 = ResultExceptions.exceptionOrNull(o4);
            if (a4 != null) {
                o4 = Boolean.FALSE;
            }
            booleanValue4 = ((Boolean) o4).booleanValue();
            // Logging depends only on the provider call. A count is logged once per distinct
            // value, tracked in lastBadgeCount.
            if (booleanValue) {
                Integer num = lastBadgeCount;
                if (num != null && i == num.intValue()) {
                    return;
                }
                lastBadgeCount = Integer.valueOf(i);
                AppLogger appLogger = AppLogger.instance;
                String str = "Непрочитанных: " + i;
                Log.i("Ярлык", str);
                appLogger.log(LogLevel.INFO, "Ярлык", str);
            }
        }
    }
}
