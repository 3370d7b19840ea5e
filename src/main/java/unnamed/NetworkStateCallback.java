package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import ru.alrotix.qky_bt.service.ChatService;

/**
 * ChatService's default-network callback: when a network becomes available and the socket is not
 * signed in, the service connects again; a lost network is logged.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ChatService service;

    public NetworkStateCallback(ChatService service) {
        this.service = service;
    }

    @Override
    public void onAvailable(Network network) {
        Log.d("ChatService", "Network available");
        if (service.socketManager != null && !service.getSocketManager().isConnected()) {
            service.connectForUser(false);
        }
    }

    @Override
    public void onLost(Network network) {
        Log.d("ChatService", "Network lost");
        AppLogger.log(LogLevel.WARN, "ChatService", "Сеть потеряна");
    }
}
