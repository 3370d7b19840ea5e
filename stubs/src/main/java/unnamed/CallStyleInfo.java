package unnamed;

import android.app.Notification;
import android.app.PendingIntent;

/** Stands in for androidx.core's NotificationCompat.CallStyle: an incoming call (type 1) with answer and decline intents. */
public class CallStyleInfo {
    public int type;
    public PersonInfo person;
    public PendingIntent answerIntent;
    public PendingIntent declineIntent;

    public Notification.Style toStyle() {
        return Notification.CallStyle.forIncomingCall(person.toPerson(), declineIntent, answerIntent);
    }
}
