package unnamed;

/** Stands in for androidx.core's NotificationCompat.MessagingStyle.Message. */
public class ConversationMessage {
    public final CharSequence text;
    public final long time;
    public final PersonInfo person;

    /**
     * Keeps only text, time and person; androidx's Message also carries a data URI and extras.
     */
    public ConversationMessage(CharSequence text, long time, PersonInfo person) {
        this.text = text;
        this.time = time;
        this.person = person;
    }
}
