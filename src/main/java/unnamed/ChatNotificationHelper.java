/*
 * Sets up the notification channels once, then builds or posts the chat service's notifications:
 * an ongoing connection notice, an ongoing call notice, per-chat conversation notifications with a
 * group summary, and send-failure notices. An incoming message goes through
 * showMessageNotification. It drops repeated message ids, appends the message to a short per-chat
 * history, renders that history as a conversation, posts it under an id taken from the chat, and
 * then refreshes the summary. The seen-id set and the per-chat history map are shared state, and
 * the code guards each by synchronizing on the collection itself. The call and connection builders
 * only return a Notification and leave posting to the caller.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.service.ChatService;

/**
 * The service's notifications: its channels, the connection notification, call and message
 * notifications with a summary, and send failures reported by the repository. The library
 * internals the original build merged into this class are in MergedLibraryHelper.
 */
public final class ChatNotificationHelper {
    /**
     * An insertion-ordered set of message ids already shown, so the oldest id is iterated first
     * and is the one evicted.
     */
    public Object shownKeys;
    public Object service;
    public Object notifier;
    /**
     * Maps a chat id to its latest StoredMessage entries, at most 6 each, in the order chats first
     * got a message; the map's size decides whether a summary is shown.
     */
    public Object chatMessages;

    public ChatNotificationHelper(ChatService service) {
        this.service = service;
        this.notifier = new NotificationPoster(service);

        // Calling getClass() on the result fails fast with a NullPointerException if the system
        // service is missing, before the cast.
        Object service2 = service.getSystemService(Context.NOTIFICATION_SERVICE);
        service2.getClass();
        NotificationManager manager = (NotificationManager) service2;
        this.chatMessages = new LinkedHashMap<String, List<StoredMessage>>();
        this.shownKeys = new LinkedHashSet<String>();

        // Channels and channel groups exist only from API 26; older versions take sound, vibration
        // and priority from each notification instead.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannelGroup(ChannelOptions.messagesGroup());
            try {
                // Removing stale channels is best effort: any failure is swallowed so the current
                // channels are still created.
                ChannelSetup.removeOldChannels(manager);
            } catch (Throwable unused) {
            }

            // Every setting is applied before createNotificationChannel, because once a channel
            // exists the app can no longer change its sound, vibration or lights.
            NotificationChannel c = ChannelSetup.serviceChannel();
            ChannelOptions.applyServiceDescription(c);
            ChannelSetup.applyGroup(c);
            ChannelSetup.applyNoBadge(c);
            ChannelOptions.applySilent(c);
            ChannelOptions.applyNoLights(c);
            ChannelOptions.applyNoVibration(c);

            NotificationChannel call = ChannelSetup.messagesChannel();
            ChannelOptions.applyMessagesDescription(call);
            ChannelSetup.applyGroup(call);
            ChannelSetup.applyVibration(call);

            NotificationChannel calls = ChannelSetup.callsChannel();
            ChannelSetup.applyCallsDescription(calls);
            ChannelSetup.applyGroup(calls);
            ChannelSetup.applyNoBadge(calls);
            // The pattern alternates off and on durations in milliseconds: start at once, vibrate
            // 700, pause 700, vibrate 700, pause 700.
            calls.setVibrationPattern(new long[]{0, 700, 700, 700, 700});
            ChannelSetup.applyVibration(calls);
            ChannelSetup.applyLights(calls);
            // Ringtone usage makes the system treat this as a ringtone, not a short notification
            // sound.
            calls.setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
            );

            // Creating a channel whose id already exists keeps the user's settings, so building
            // this helper again does not reset them.
            manager.createNotificationChannel(c);
            manager.createNotificationChannel(call);
            manager.createNotificationChannel(calls);
        }
    }

    /**
     * Builds, but does not post, the ongoing notification for an active call on the calls channel;
     * cameraEnabled only chooses between the two content texts.
     */
    public Notification buildCloudCallNotification(String channelName, boolean cameraEnabled) {
        // A null name fails here with a NullPointerException before any builder work.
        channelName.getClass();

        NotificationBuilder builder = new NotificationBuilder((ChatService) this.service, "chat_calls");

        builder.notification.icon = android.R.drawable.stat_sys_phone_call;
        builder.contentTitle = NotificationBuilder.limitText(channelName);
        builder.contentText = NotificationBuilder.limitText(cameraEnabled ? "Видеозвонок" : "Разговор");
        builder.category = "call";
        builder.priority = 0;
        builder.setFlag(2, true);
        builder.silent = true;
        builder.chronometer = true;
        builder.contentIntent = createCallPendingIntent();

        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }

    public PendingIntent createCallPendingIntent() {
        ChatService service = (ChatService) this.service;

        Intent intent = new Intent(service, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("open_call", true);

        int flags = 201326592;

        // The request code is fixed, so every call notification reuses one PendingIntent that
        // opens MainActivity with the open_call extra.
        PendingIntent intent2 = PendingIntent.getActivity(service, 7001, intent, flags);
        intent2.getClass();
        return intent2;
    }

    public PendingIntent createChatPendingIntent(String chatId) {
        ChatService service = (ChatService) this.service;

        Intent intent = new Intent(service, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (chatId != null) {
            intent.putExtra("open_chat_id", chatId);
        }

        // PendingIntents that differ only in extras count as the same one, so the request code is
        // the chat id's hash (0 for null). Chats whose hashes differ then get separate
        // PendingIntents, each with its own open_chat_id.
        PendingIntent intent2 = PendingIntent.getActivity(
                service,
                chatId != null ? chatId.hashCode() : 0,
                intent,
                201326592
        );

        intent2.getClass();
        return intent2;
    }

    /**
     * Builds the quiet, ongoing notice shown while connected and returns it unposted; a null
     * serverPath falls back to a fixed status text.
     */
    public Notification buildConnectionNotification(String serverPath) {
        ChatService chatService = (ChatService) this.service;
        Intent intent = new Intent(chatService, MainActivity.class);
        // Only SINGLE_TOP is set, so a tap reuses a MainActivity already on top instead of
        // starting a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(chatService, 0, intent, 201326592);

        NotificationBuilder builder = new NotificationBuilder(chatService, "chat_service");
        builder.notification.icon = android.R.drawable.stat_notify_sync;
        builder.contentTitle = NotificationBuilder.limitText("Q-Ку");
        if (serverPath == null) {
            serverPath = "Соединение активно";
        }
        builder.contentText = NotificationBuilder.limitText(serverPath);
        builder.priority = -2;
        builder.contentIntent = pendingIntent;
        builder.setFlag(2, true);
        builder.showWhen = false;
        builder.silent = true;

        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }

    /**
     * Posts or refreshes one chat's conversation notification. The steps run in order: permission
     * check, duplicate check, history update, style build, post, then summary refresh. title and
     * text must be non-null, and a failure while posting is logged, not thrown.
     */
    public void showMessageNotification(String chatId, String title, String senderName, String text, String messageId,
                                        boolean isGroup, Bitmap avatar, Bitmap largeIcon) {
        Bitmap iconBitmap = largeIcon;
        title.getClass();
        text.getClass();

        // From API 33, posting needs the runtime notification permission. Without it the message
        // is dropped before it reaches the history, so it is never counted later.
        if (Build.VERSION.SDK_INT >= 33
                && ((ChatService) service).checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            Log.w("NotificationHelper",
                    "\u041d\u0435\u0442 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f \u043d\u0430 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f \u2014 \u043f\u0440\u043e\u043f\u0443\u0441\u043a\u0430\u044e");
            return;
        }

        // skip duplicate message ids, remembering at most 200 of them
        if (messageId != null && !StringHelpers.isBlank(messageId)) {
            synchronized ((LinkedHashSet) shownKeys) {
                // add returns false for an id already present, which ends the call; an id seen
                // again keeps its first place, so eviction stays in first-seen order.
                if (!((LinkedHashSet) shownKeys).add(messageId)) {
                    return;
                }

                while (((LinkedHashSet) shownKeys).size() > 200) {
                    String old = (String) CollectionHelpers.firstOrNull((LinkedHashSet) shownKeys);
                    if (old == null) break;
                    ((LinkedHashSet) shownKeys).remove(old);
                }
            }
        }

        List history;
        // The history is changed and copied under the map's lock; the copy lets the style be built
        // outside the lock while other threads add messages.
        synchronized ((LinkedHashMap) chatMessages) {
            LinkedHashMap historyByChat = (LinkedHashMap) chatMessages;
            Object messages = historyByChat.get(chatId);

            if (messages == null) {
                messages = new ArrayList<>();
                historyByChat.put(chatId, messages);
            }
            List chatHistory = (List) messages;
            chatHistory.add(new StoredMessage(senderName, text, System.currentTimeMillis(), avatar));

            // Keeps the newest 6: a seventh message removes index 0, the oldest.
            while (chatHistory.size() > 6) {
                chatHistory.remove(0);
            }

            history = CollectionHelpers.toList((Iterable) messages);
        }

        // Stands for the device user, the conversation's own side, with no icon or key.
        PersonInfo self = new PersonInfo();
        self.name = "\u0412\u044b";
        IconCompat largeIconCompat = null;
        self.icon = null;
        self.key = null;
        self.bot = false;
        ConversationStyle callbackStyle = new ConversationStyle(self);

        // Only group chats get a conversation title; a one-to-one chat is shown by its sender.
        callbackStyle.conversationTitle = isGroup ? title : null;
        callbackStyle.groupConversation = isGroup;

        for (StoredMessage stored : (List<StoredMessage>) history) {
            String sender = stored.sender;
            Bitmap storedAvatar = stored.avatar;
            IconCompat senderIcon;
            if (storedAvatar != null) {
                senderIcon = new IconCompat(1);
                senderIcon.mObj1 = storedAvatar;
            } else {
                senderIcon = null;
            }

            PersonInfo person = new PersonInfo();
            person.name = sender;
            person.icon = senderIcon;
            // The sender name doubles as the person key, so messages with the same name are
            // treated as one person.
            person.key = sender;
            person.bot = false;

            ConversationMessage message = new ConversationMessage(stored.text, stored.time, person);
            ArrayList styleMessages = callbackStyle.messages;
            styleMessages.add(message);

            // Caps the style's list at 25 by dropping the oldest entry.
            if (styleMessages.size() > 25) {
                styleMessages.remove(0);
            }
        }

        NotificationBuilder builder = new NotificationBuilder((ChatService) service, "chat_messages_v2");

        builder.notification.icon = android.R.drawable.stat_notify_chat;
        builder.setStyle(callbackStyle);
        builder.contentTitle = NotificationBuilder.limitText(title);
        // In a group chat the collapsed text is prefixed with the sender, e.g. sender "S" and text
        // "hi" give "S: hi"; a private chat shows the text alone.
        builder.contentText = NotificationBuilder.limitText(isGroup ? senderName + ": " + text : text);

        builder.priority = 1;
        builder.category = "msg";

        Notification n = builder.notification;
        n.defaults = -1;
        n.flags |= 1;

        builder.contentIntent = createChatPendingIntent(chatId);

        // Only the large icon is resized; each message avatar is wrapped as it is.
        if (largeIcon != null) {
            Context ctx = builder.context;

            // Below API 27, an oversized bitmap is scaled down to fit the limits read from two
            // dimension resources.
            if (Build.VERSION.SDK_INT < 27) {
                Resources res = ctx.getResources();
                int maxW = res.getDimensionPixelSize(2131165277);
                int maxH = res.getDimensionPixelSize(2131165276);

                if (largeIcon.getWidth() > maxW || largeIcon.getHeight() > maxH) {
                    // Taking the smaller ratio keeps the aspect ratio and fits both sides. For
                    // example, 256x128 against a 128x128 limit gives min(0.5, 1.0) = 0.5 and a
                    // 128x64 result. max(1, ...) avoids dividing by zero.
                    double ratio = Math.min((double) maxW / Math.max(1, largeIcon.getWidth()),
                            (double) maxH / Math.max(1, largeIcon.getHeight()));
                    iconBitmap = Bitmap.createScaledBitmap(largeIcon,
                            (int) Math.ceil(largeIcon.getWidth() * ratio),
                            (int) Math.ceil(largeIcon.getHeight() * ratio),
                            true
                    );
                }
            }

            PorterDuff.Mode mode = IconCompat.DEFAULT_TINT_MODE;
            iconBitmap.getClass();

            largeIconCompat = new IconCompat(1);
            largeIconCompat.mObj1 = iconBitmap;
        }
        builder.largeIcon = largeIconCompat;

        builder.setFlag(16, true);
        builder.groupKey = "example.messenger.MESSAGES";
        builder.setFlag(8, false);

        // The count is this chat's stored messages, so it is at most 6.
        builder.number = history.size();

        Notification notification = builder.build();
        notification.getClass();

        Object o;
        try {
            // Masking keeps the low 16 bits, so the id lies in 0..65535 even for a negative hash:
            // -1 becomes 65535 and 3105 stays 3105.
            int id = chatId.hashCode() & 0xFFFF;
            ((NotificationPoster) notifier).post(id, notification);
            // The summary is refreshed after each chat post so that its counts include this
            // message.
            showSummaryNotification();
            // Success and failure are both wrapped as a result value, so the single check below
            // handles both paths and logs any error instead of rethrowing it.
            o = UnitValue.INSTANCE;
        } catch (Throwable err) {
            o = new FailureResult(err);
        }

        Throwable err = ResultHelpers.exceptionOrNull(o);
        if (err != null) {
            Log.e("NotificationHelper", "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u0435", err);
        }
    }

    /**
     * Posts a group summary over the chat notifications only once two or more chats have history;
     * with fewer, nothing is posted or removed.
     */
    public void showSummaryNotification() {
        int chatCount;
        synchronized ((LinkedHashMap) chatMessages) {
            chatCount = ((LinkedHashMap) chatMessages).size();
        }

        if (chatCount < 2) {
            return;
        }

        int nTotalMsgs;
        synchronized ((LinkedHashMap) chatMessages) {
            Collection values = ((LinkedHashMap) chatMessages).values();
            values.getClass();

            // Sums every chat's history, e.g. three chats holding 6, 2 and 1 messages give a count
            // of 9, and the text names 3 chats.
            nTotalMsgs = 0;
            for (List histories : (Collection<List>) values) {
                nTotalMsgs += histories.size();
            }
        }

        NotificationBuilder builder = new NotificationBuilder((ChatService) service, "chat_messages_v2");

        builder.notification.icon = android.R.drawable.stat_notify_chat;
        builder.contentTitle = NotificationBuilder.limitText("Q-Ку");
        builder.contentText = NotificationBuilder.limitText("Новые сообщения в " + chatCount + " чатах");

        builder.priority = 1;
        builder.category = "msg";
        builder.groupKey = "example.messenger.MESSAGES";
        // Sharing the chats' group key and marking this as the summary makes it the entry the chat
        // notifications collapse under.
        builder.groupSummary = true;
        builder.setFlag(16, true);
        builder.number = nTotalMsgs;
        // With a null chat id, a tap opens MainActivity without choosing a chat.
        builder.contentIntent = createChatPendingIntent(null);

        Notification notification = builder.build();
        notification.getClass();

        // The fixed id 1000000 means each refresh replaces the previous summary.
        try {
            ((NotificationPoster) notifier).post(1000000, notification);
        } catch (Throwable ignored) {
            // a failed summary is not reported
        }
    }

    /**
     * Shows a failed send to the user. Each failure replaces the previous one, under its own id
     * apart from the chats' ids (0..65535) and the summary's.
     */
    public void report(String reason) {
        ChatService chatService = (ChatService) this.service;
        // On API 33 and later without the permission, the report is dropped silently, whereas
        // message notifications log a warning.
        if (Build.VERSION.SDK_INT >= 33
                && chatService.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        NotificationBuilder builder = new NotificationBuilder(chatService, "chat_messages_v2");
        builder.notification.icon = android.R.drawable.stat_notify_error;
        builder.contentTitle = NotificationBuilder.limitText("Q-Ку");
        builder.contentText = NotificationBuilder.limitText(reason);
        // No group key is set, so this notice stays outside the chat group and its summary.
        builder.category = "err";
        builder.contentIntent = createChatPendingIntent(null);
        builder.setFlag(16, true);
        try {
            ((NotificationPoster) this.notifier).post(1000001, builder.build());
        } catch (Throwable e) {
            Log.e("NotificationHelper", "report", e);
        }
    }
}
