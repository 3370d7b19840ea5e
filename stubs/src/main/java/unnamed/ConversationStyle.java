package unnamed;

import android.app.Notification;

import java.util.ArrayList;

/** Stands in for androidx.core's NotificationCompat.MessagingStyle, handed on as the platform MessagingStyle. */
public class ConversationStyle {
    public final PersonInfo user;
    /**
     * There is no cap here, unlike androidx, which keeps only the newest 25 messages.
     */
    public final ArrayList<ConversationMessage> messages = new ArrayList<>();
    public CharSequence conversationTitle;
    public boolean groupConversation;

    public ConversationStyle(PersonInfo user) {
        this.user = user;
    }

    public Notification.Style toStyle() {
        Notification.MessagingStyle style = new Notification.MessagingStyle(user.toPerson());
        style.setConversationTitle(conversationTitle);
        style.setGroupConversation(groupConversation);
        for (ConversationMessage message : messages) {
            style.addMessage(new Notification.MessagingStyle.Message(message.text, message.time,
                    message.person != null ? message.person.toPerson() : null));
        }
        return style;
    }
}
