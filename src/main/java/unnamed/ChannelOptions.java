/*
 * Static helpers that each set one property of a notification channel or build the channel group.
 * They keep no state, so channel setup can combine them in any order. Sound, lights and vibration
 * must be set before the channel is registered, because Android ignores later changes to them.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

/** Settings of the app's notification channels (see {@link ChannelSetup}). */
public final class ChannelOptions {
    private ChannelOptions() {
    }

    public static NotificationChannelGroup messagesGroup() {
        // The group id is ChannelSetup.GROUP_ID, so channels passed to ChannelSetup.applyGroup
        // land in this group.
        return new NotificationChannelGroup(ChannelSetup.GROUP_ID, "Q-Ку");
    }

    public static void applyServiceDescription(NotificationChannel channel) {
        channel.setDescription("Постоянное соединение с сервером");
    }

    public static void applyMessagesDescription(NotificationChannel channel) {
        channel.setDescription("Новые сообщения");
    }

    public static void applySilent(NotificationChannel channel) {
        // A null sound with null attributes makes the channel silent.
        channel.setSound(null, null);
    }

    public static void applyNoLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void applyNoVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}
