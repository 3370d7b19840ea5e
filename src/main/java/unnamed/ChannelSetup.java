/*
 * Builds the app's three notification channels, each with a fixed id and importance, along with
 * setters for group, badge, vibration, lights and description, and deletes any other channel the
 * app has. The ids in CHANNEL_IDS and the ids used by the builders have to stay the same.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.Arrays;
import java.util.List;

/** The app's notification channels: the connection, messages and calls, in one group. */
public final class ChannelSetup {
    public static final String GROUP_ID = "chat_group";
    /**
     * removeOldChannels deletes every channel whose id is not in this list. If messagesChannel got
     * a new id without this list changing, the cleanup would delete the new channel.
     */
    static final List<String> CHANNEL_IDS = Arrays.asList("chat_service", "chat_messages_v2", "chat_calls");

    private ChannelSetup() {
    }

    /** Deletes the channels of earlier versions, which the app no longer posts to. */
    public static void removeOldChannels(NotificationManager manager) {
        for (NotificationChannel channel : manager.getNotificationChannels()) {
            if (!CHANNEL_IDS.contains(channel.getId())) {
                manager.deleteNotificationChannel(channel.getId());
            }
        }
    }

    public static NotificationChannel serviceChannel() {
        // Minimum importance keeps the notification for the constant connection from sounding or
        // standing out.
        return new NotificationChannel("chat_service", "Соединение", NotificationManager.IMPORTANCE_MIN);
    }

    public static NotificationChannel messagesChannel() {
        // High importance lets new messages and calls show as heads-up alerts.
        return new NotificationChannel("chat_messages_v2", "Сообщения", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel callsChannel() {
        return new NotificationChannel("chat_calls", "Звонки", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyGroup(NotificationChannel channel) {
        channel.setGroup(GROUP_ID);
    }

    public static void applyNoBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void applyVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void applyLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void applyCallsDescription(NotificationChannel channel) {
        channel.setDescription("Входящие звонки");
    }
}
