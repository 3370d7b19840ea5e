/*
 * Collects values from a ChatService flow and keeps the connection notification and the Bluetooth
 * mesh in step with them. With kind 0 each value is an error String: when hl4.u0 matches it
 * against either of two error texts, the collector asks the mesh to connect to the key built from
 * label. With any other kind each value is a Boolean that picks the notification text and then
 * decides whether the mesh connects or a coroutine is launched on the mesh manager's scope. Every
 * path returns q45.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import android.app.NotificationManager;
import android.util.Log;

import java.util.Collection;

import ru.alrotix.qky_bt.service.ChatService;

/**
 * Collectors reacting to ChatService socket errors and connection state.
 */
public final class ChatServiceCallback implements FlowCollector<Object> {

    /**
     * Chooses the branch in emit: 0 reads each value as a String, any other number reads it as a
     * Boolean.
     */
    public final int kind;

    /**
     * Passed through CoroutineLauncher.userKey to build the target for each connectTo call.
     */
    public final String label;

    public final ChatService service;

    public ChatServiceCallback(final ChatService service, final String label, final int kind) {
        this.kind = kind;
        this.service = service;
        this.label = label;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {

        final int kind = this.kind;
        final Unit unit = q45.a;
        final ChatService chatService = this.service;
        final String label = this.label;
        switch (kind) {
            default: {
                // A non-Boolean value under a non-zero kind throws ClassCastException here, and
                // null throws NullPointerException, so nothing below runs.
                boolean boolValue = ((Boolean) o).booleanValue();
                String s;
                if (boolValue) {
                    s = "На связи";
                } else if (!((Collection) chatService.getBluetoothManager().getConnectedUsersView().getValue()).isEmpty()) {
                    s = "Нет сети — через соседа рядом";
                } else {
                    s = "Нет связи с сервером";
                }
                final int noFlags = ChatService.NO_FLAGS;
                // Failures while posting are only logged, so the Bluetooth handling below runs
                // whether or not the notification updated.
                try {
                    final NotificationManager notificationManager = (NotificationManager) chatService.getSystemService(NotificationManager.class);
                    if (notificationManager != null) {
                        // Notification id 1 is reused on every call, so each post replaces the
                        // previous one.
                        notificationManager.notify(1, chatService.getNotificationHelper().buildConnectionNotification(s));
                    }
                } catch (Exception ex) {
                    Log.w("ChatService", "Постоянное уведомление не обновилось: " + ex.getMessage());
                }
                if (boolValue) {
                    Log.d("ChatService", "Server ready, starting Bluetooth Mesh");
                    chatService.getBluetoothManager().connectTo(CoroutineLauncher.userKey(label));
                    return unit;
                }
                // Reached only for false: with the socket still connected, ChatRepoSuspendLambda
                // with code 5 is launched on the manager's own scope instead of connectTo.
                if (chatService.getSocketManager().isConnected()) {
                    Log.d("ChatService", "Authenticating on server, pausing Bluetooth to avoid interference");
                    final MeshBluetoothManager bluetoothManager = chatService.getBluetoothManager();
                    CoroutineLauncher.launch(bluetoothManager.scope, null, new ChatRepoSuspendLambda(bluetoothManager, null, 5), 3);
                    return unit;
                }
                Log.d("ChatService", "Socket offline, ensuring Bluetooth Mesh is active");
                chatService.getBluetoothManager().connectTo(CoroutineLauncher.userKey(label));
                return unit;
            }
            case 0: {
                if (hl4.u0((String) o, "websocket error", true) || hl4.u0((String) o, "Ошибка подключения", true)) {
                    Log.d("ChatService", "Socket error detected: " + (String) o + ". Ensuring Bluetooth is active...");
                    chatService.getBluetoothManager().connectTo(CoroutineLauncher.userKey(label));
                }
                return unit;
            }
        }
    }
}
