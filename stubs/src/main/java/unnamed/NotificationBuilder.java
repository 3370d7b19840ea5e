/*
 * Collects notification settings in public fields; build copies them onto the platform
 * Notification.Builder, then ORs in the kept flags and copies the defaults.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * Stands in for androidx.core's NotificationCompat.Builder: callers set its fields (and the icon,
 * defaults and flags of {@link #notification}) and build hands them on to the platform builder.
 */
public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<Notification.Action> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public int priority;
    public String category;
    public boolean silent;
    public boolean chronometer;
    public boolean showWhen = true;
    public String groupKey;
    public boolean groupSummary;
    public int number;
    public IconCompat largeIcon;
    public Object style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    /** Notification's text fields keep at most 5120 characters. */
    public static CharSequence limitText(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** Sets or clears a Notification.FLAG_* bit. */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setStyle(Object style) {
        this.style = style;
    }

    public void addAction(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new Notification.Action(icon, title, intent));
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setCategory(category)
                .setUsesChronometer(chronometer)
                .setShowWhen(showWhen)
                .setWhen(notification.when)
                .setGroup(groupKey)
                .setGroupSummary(groupSummary)
                .setNumber(number);
        if (fullScreenIntent != null) {
            builder.setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon.toIcon());
        }
        // Only these two style types are applied; any other style object is dropped here, while
        // NotificationCompat.Builder applies each of its styles.
        if (style instanceof ConversationStyle) {
            builder.setStyle(((ConversationStyle) style).toStyle());
        } else if (style instanceof CallStyleInfo) {
            builder.setStyle(((CallStyleInfo) style).toStyle());
        }
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        built.defaults = notification.defaults;
        if (silent) {
            // A silent notification neither sounds nor vibrates.
            built.defaults &= ~(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
            built.sound = null;
            built.vibrate = null;
        }
        return built;
    }
}
