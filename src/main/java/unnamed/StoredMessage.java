package unnamed;

import android.graphics.Bitmap;

/** A message kept in a chat's notification history: who sent it, its text, when, and the sender's avatar. */
public final class StoredMessage {
    public final String sender;
    public final String text;
    public final long time;
    public final Bitmap avatar;

    public StoredMessage(String sender, String text, long time, Bitmap avatar) {
        this.sender = sender;
        this.text = text;
        this.time = time;
        this.avatar = avatar;
    }
}
