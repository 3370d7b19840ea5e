package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ru.alrotix.qky_bt.service.ChatService;

/**
 * ChatService's receiver for screen on and off. When the screen comes on and the socket has
 * dropped meanwhile, the service connects again.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("ChatService", "Screen: " + intent.getAction());
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction()) && context instanceof ChatService) {
            ChatService service = (ChatService) context;
            if (service.socketManager != null && !service.getSocketManager().isConnected()) {
                service.connectForUser(false);
            }
        }
    }
}
