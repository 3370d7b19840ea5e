package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.service.ChatService;

/**
 * MainActivity's connection to ChatService: publishes the bound service and the bound flag to the
 * screen's states, and tells the service's repository whether the screen is in front.
 */
public final class ChatServiceConnection implements ServiceConnection {
    public final MainActivity activity;

    public ChatServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Log.d("MainActivity", "ChatService connected");
        ChatService service = ((LocalBinder) binder).getService();
        // A service bound after onResume learns here that the screen is in front.
        if (service.repository != null) {
            service.getRepository().visible = activity.isLifecycleResumed();
        }
        activity.chatService.setValue(service);
        activity.bound.setValue(Boolean.TRUE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.d("MainActivity", "ChatService disconnected");
        activity.chatService.setValue(null);
        activity.bound.setValue(Boolean.FALSE);
    }
}
