package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.alrotix.qky_bt.service.ChatService;

/**
 * The onToken callback ChatService hands to SocketManager.connect (kind 4): the session token the
 * server issues is stored encrypted under "session_token", where connect reads it back.
 */
public final class ConnectCallback implements Function1<String, Unit> {
    public final int kind;
    public final ChatService service;
    public final SharedPreferences preferences;

    public ConnectCallback(int kind, ChatService service, SharedPreferences preferences) {
        this.kind = kind;
        this.service = service;
        this.preferences = preferences;
    }

    @Override
    public Unit invoke(String token) {
        preferences.edit().putString("session_token", service.encryptionManager.encrypt(token)).apply();
        return Unit.INSTANCE;
    }
}
