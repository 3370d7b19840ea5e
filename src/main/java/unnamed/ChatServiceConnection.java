package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import ru.alrotix.qky_bt.MainActivity;

/** MainActivity's connection to ChatService: publishes the bound service and the bound flag to the screen's states. */
public final class ChatServiceConnection implements ServiceConnection {
    public final MainActivity activity;

    public ChatServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Log.d("MainActivity", "ChatService connected");
        activity.chatService.setValue(((LocalBinder) binder).getService());
        activity.bound.setValue(Boolean.TRUE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.d("MainActivity", "ChatService disconnected");
        activity.chatService.setValue(null);
        activity.bound.setValue(Boolean.FALSE);
    }
}
